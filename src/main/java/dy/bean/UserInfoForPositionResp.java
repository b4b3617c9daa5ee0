package dy.bean;

import java.util.List;

public class UserInfoForPositionResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String guest_count;
        public String talk_count;
        public List<TalkListItem> talk_list;
        public List<VisitorListItem> visitor_list;
    }

    public static class TalkListItem {
        public String logo;
    }

    public static class VisitorListItem {
        public String logo;
    }
}
