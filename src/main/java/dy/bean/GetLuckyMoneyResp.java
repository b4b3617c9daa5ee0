package dy.bean;

public class GetLuckyMoneyResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String is_receive;
    }
}
