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

    /** A bill of the wallet (the employer's wallet lists them as MyBill); the seeker's wallet reads free_money. */
    public static class Item extends MyBill {
        public int free_money;
    }
}
