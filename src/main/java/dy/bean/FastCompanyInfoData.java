package dy.bean;

public class FastCompanyInfoData {
    public String birthday;
    public String gender;
    public String logo;
    public String true_name;
}
