package dy.bean;

public class InviteResumeStoreResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String button_title;
        public String is_click;
    }
}
