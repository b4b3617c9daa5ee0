package dy.bean;

public class TicketPayResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String order_id;
    }
}
