package dy.bean;

import java.util.List;

public class IndustryResp {
    public List<Item> list;

    public static class Item {
        public String industry_id;
        public String title;
    }
}
