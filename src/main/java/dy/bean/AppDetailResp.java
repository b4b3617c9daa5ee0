package dy.bean;

public class AppDetailResp {
    public int code;
    public String msg;
    public AppsItem data;
}
