package dy.bean;

public class ShareQrResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String img_url;
    }
}
