package dy.bean;

import java.util.List;

public class RedRulesResp {
    public int success;
    public ListData list;

    public static class ListData {
        public List<RulsItem> ruls;
        public String tips;
    }

    public static class RulsItem {
        public String description;
        public String people;
        public String price;
        public String subtitle;
    }
}
