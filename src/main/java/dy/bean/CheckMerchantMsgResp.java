package dy.bean;

public class CheckMerchantMsgResp {
    public int success;
    public String error;
    public String phone;
}
