package dy.bean;

import java.util.List;

public class RecommendPositionResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<PositionItem> position;
        public List<WelfareItem> welfare;
    }

    public static class PositionItem {
        public int is_check;
        public String title;
    }

    public static class WelfareItem {
        public int is_check;
        public String key;
        public String title;
    }
}
