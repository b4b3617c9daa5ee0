package dy.bean;

public class UnReadLuckMoneyEvent {
    public String button_title;
}
