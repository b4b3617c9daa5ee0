package dy.bean;

public class MDate {
    public String day;
}
