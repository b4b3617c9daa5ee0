package dy.bean;

public class InviteInterviewListItem {
    public String job_id;
    public String title;
}
