package dy.bean;

import java.util.List;

public class WelfareResp {
    public int success;
    public List<Item> list;

    public static class Item {
        public int is_check;
        public String name;
    }
}
