package dy.bean;

public class UnReadEvent {
    public int recruitCount;
}
