package dy.bean;

public class CreateJobResp {
    public int success;
    public String error;
    public String id;
}
