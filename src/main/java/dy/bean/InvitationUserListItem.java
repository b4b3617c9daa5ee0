package dy.bean;

public class InvitationUserListItem {
    public String code;
    public String add_time;
    public String logo;
    public String status;
    public String true_name;
}
