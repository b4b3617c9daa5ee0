package dy.bean;

public class GetRedPackResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String button_title;
        public String not_get;
        public String subtitle;
        public String title;
    }
}
