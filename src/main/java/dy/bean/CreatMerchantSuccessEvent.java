package dy.bean;

public class CreatMerchantSuccessEvent {
}
