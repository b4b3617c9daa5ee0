package dy.bean;

import java.util.List;

public class ContactListResp {
    public int success;
    public List<ContactItem> list;
}
