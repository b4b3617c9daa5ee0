package dy.bean;

import java.util.List;

public class MyWalletResp {
    public int success;
    public int code;
    public String error;
    public String msg;
    public Data data;

    public static class Data {
        public List<Item> list;
        public String amount;
        public String is_binding_bank;
        public PageInfo page;
        public String ticket_amount;
    }

    public static class Item {
        public int free_money;
    }
}
