package dy.bean;

public class UrlJobApplyResp {
    public int success;
    public String error;
    public String web_url;
}
