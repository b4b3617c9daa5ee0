package dy.bean;

public class LuckyMoneyEvent {
    public String dzId;
    public String true_name;
}
