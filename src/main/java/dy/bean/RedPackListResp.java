package dy.bean;

import java.util.List;

public class RedPackListResp {
    public int success;
    public ListData list;
    public PageInfo pageInfo;

    public static class ListData {
        public List<RedPackItem> redpack_list;
        public String title;
        public List<RedPackItem> wait_open;
    }
}
