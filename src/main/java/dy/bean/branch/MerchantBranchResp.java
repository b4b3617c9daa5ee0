package dy.bean.branch;

import java.util.List;

public class MerchantBranchResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<ListMainItem> listMain;
    }

    public static class ListMainItem {
        public Info info;
        public List<InfoListItem> infoList;
    }

    public static class Info {
        public String cityName;
    }

    public static class InfoListItem {
        public int is_checked;
        public String merchant_id;
        public String parentCity;
    }
}
