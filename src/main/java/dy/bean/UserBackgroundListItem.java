package dy.bean;

public class UserBackgroundListItem {
    public String photo;
    public String status;
}
