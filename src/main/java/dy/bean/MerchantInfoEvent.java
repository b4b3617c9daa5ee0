package dy.bean;

public class MerchantInfoEvent {
    public MerchantListDetailItem info;
}
