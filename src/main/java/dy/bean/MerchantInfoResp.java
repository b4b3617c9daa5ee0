package dy.bean;

public class MerchantInfoResp {
    public int success;
    public MerchantInfoDetailItem list;
}
