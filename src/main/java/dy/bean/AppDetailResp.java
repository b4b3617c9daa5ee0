package dy.bean;

public class AppDetailResp {
    public AppsItem data;
}
