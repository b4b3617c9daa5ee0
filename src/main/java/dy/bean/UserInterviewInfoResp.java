package dy.bean;

public class UserInterviewInfoResp {
    public int success;
    public String error;
    public JobListItem list;
}
