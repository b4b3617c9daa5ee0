package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MoreMerchantListResp implements Serializable {
    public int success;
    public List<Item> list;

    public static class Item implements Serializable {
        public List<PositionListItem> list;
        public List<FindJobIconItem> cate_list;
        public String industry_title;
        public String title;
    }
}
