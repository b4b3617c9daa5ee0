package dy.bean;

import java.util.List;

public class UserWalletResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String balance;
        public List<ButtonItem> button;
        public String invitation;
        public double total;
    }

    public static class ButtonItem {
        public String is_identification;
        public String type;
    }
}
