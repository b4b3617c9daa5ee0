package dy.bean.applyResume;

public class AddweightResp {
    public int code;
    public String msg;
    public String data;
}
