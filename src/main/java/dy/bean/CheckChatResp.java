package dy.bean;

public class CheckChatResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String hello_msg;
    }
}
