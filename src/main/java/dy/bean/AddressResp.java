package dy.bean;

import java.util.List;

public class AddressResp {
    public int success;
    public String error;
    public List<AddressItem> list;
}
