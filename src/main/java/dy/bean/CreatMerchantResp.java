package dy.bean;

public class CreatMerchantResp {
    public int code;
    public String error;
}
