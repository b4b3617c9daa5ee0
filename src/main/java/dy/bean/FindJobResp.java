package dy.bean;

import java.io.Serializable;
import java.util.List;

public class FindJobResp implements Serializable {
    public int success;
    public String error;
    public ListData list;

    public static class ListData implements Serializable {
        public List<MerchantListDetailItem> NearMerchantList;
        public List<AdimageListItem> adimageList;
        public String app_datamsg;
        public String app_subtitle;
        public String app_title;
        public List<FindJobIconItem> industryList;
        public List<FindJobIconItem> merchantCategoryList;
    }
}
