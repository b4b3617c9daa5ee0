package dy.bean;

public class FastCompanyInfoResp {
    public int success;
    public FastCompanyInfoData list;
}
