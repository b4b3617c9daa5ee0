package dy.bean;

public class QueryGiftCardResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String amount;
        public String type;
        public String wallet_amount;
    }
}
