package dy.bean;

import java.util.List;

public class GrabLuckyMoneyHistoryResp {
    public int success;
    public ListData list;
    public PageInfo pageInfo;

    public static class ListData {
        public List<GrabLuckyMoneyHistoryItem> redpack_list;
        public String title;
    }
}
