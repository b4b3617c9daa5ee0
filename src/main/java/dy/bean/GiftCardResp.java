package dy.bean;

public class GiftCardResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String money;
    }
}
