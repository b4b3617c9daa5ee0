package dy.bean;

public class UnReadDYMessageEvent {
    public int dyMessageCount;
}
