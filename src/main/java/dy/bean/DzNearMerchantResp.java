package dy.bean;

public class DzNearMerchantResp {
    public int code;
    public String msg;
    public DzNearMerchantData data;
}
