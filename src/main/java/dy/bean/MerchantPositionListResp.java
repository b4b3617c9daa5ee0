package dy.bean;

public class MerchantPositionListResp {
}
