package dy.bean;

public class KeyWordItem {
    public String title;
}
