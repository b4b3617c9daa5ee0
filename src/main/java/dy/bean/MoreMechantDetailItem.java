package dy.bean;

public class MoreMechantDetailItem {
    public String title;
}
