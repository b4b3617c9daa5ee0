package dy.bean;

public class ShareResourseResp {
    public int success;
    public String error;
    public ShareList list;
}
