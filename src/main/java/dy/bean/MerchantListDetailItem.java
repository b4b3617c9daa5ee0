package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantListDetailItem implements Serializable {
    public String company_id;
    public String company_title;
    public String description;
    public String dist;
    public String dist_unit;
    public String is_authentication;
    public String is_card_authentication;
    public List<JobListItem> joblist;
    public String logo;
    public String merchant_count;
    public String merchant_id;
    public String merchant_title;
    public List<MerchantTypeItem> merchant_type;
    public List<ShareList> photoslist;
    public String position_title;
    public String title;
    public String true_name;
    public String xj;

    public static class MerchantTypeItem implements Serializable {
        public String type_name;
    }
}
