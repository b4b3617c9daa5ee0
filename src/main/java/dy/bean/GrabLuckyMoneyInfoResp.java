package dy.bean;

public class GrabLuckyMoneyInfoResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String money_count;
        public String redpack_count;
    }
}
