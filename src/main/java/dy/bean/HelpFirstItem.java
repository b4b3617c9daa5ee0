package dy.bean;

public class HelpFirstItem {
    public String answer;
    public boolean isShow;
    public String title;
}
