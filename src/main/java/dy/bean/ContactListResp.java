package dy.bean;

import java.util.List;

public class ContactListResp {
    public List<ContactItem> list;
}
