package dy.bean;

import java.util.List;

public class SelectSetResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String coupon_msg;
        public String description;
        public List<SetList> packageList;
    }
}
