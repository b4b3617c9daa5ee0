package dy.bean;

import java.util.List;

public class AllPositionResp {
    public ListData list;
    public Data data;

    public static class Data {
        public List<PositionItem> list;
        public PageInfo page;
    }

    public static class ListData {
        public List<PositionItem> list;
        public PageInfo page;
    }
}
