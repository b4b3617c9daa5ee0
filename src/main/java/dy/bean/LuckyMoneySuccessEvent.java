package dy.bean;

public class LuckyMoneySuccessEvent {
}
