package dy.bean;

import java.util.List;

public class RecruitPreviewResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String base_treatment_max;
        public List<BigPhotosListItem> big_photos_list;
        public String description;
        public int is_hcenough;
        public int merchant_count;
        public List<MerchantListItem> merchant_list;
        public List<AdimageListItem> photos_list;
        public String require;
        public String res_time;
        public ShareList shareList;
        public String welfareBenefit;
        public String welfare_tags;
        public String work_experience_min;
        public String work_time;
    }

    public static class BigPhotosListItem {
        public String logo;
    }

    public static class MerchantListItem {
        public String address;
        public String full_name;
        public String merchant_id;
        public String sub_title;
    }
}
