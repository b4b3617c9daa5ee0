package dy.bean;

public class CompanyInfoListResp {
    public String address;
    public String baidu_map;
    public String city;
    public ContactItem contactList;
    public String description;
    public String industry;
    public String scale;
    public String street;
    public String title;
}
