package dy.bean;

public class UnReadMessageEvent {
    public int dzMessageCount;
}
