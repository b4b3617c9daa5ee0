package dy.bean;

public class HistoryItem {
    public String id;
    public String money_title;
    public String num;
    public String title;
}
