package dy.bean;

public class CallPhoneResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String message;
        public String mobile;
        public String status;
    }
}
