package dy.bean;

public class ThanksMsgResp {
    public ListData list;

    public static class ListData {
        public String message;
    }
}
