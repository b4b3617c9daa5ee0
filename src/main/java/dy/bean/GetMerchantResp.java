package dy.bean;

import java.util.List;

public class GetMerchantResp {
    public int success;
    public String msg;
    public ListData list;

    public static class ListData {
        public String address;
        public String company_title;
        public List<UpdatePhoto> headPhotos;
        public List<UpdatePhoto> hjPhotos;
        public String industry_id;
        public String m_lat;
        public String m_lng;
        public String merchant_type;
        public String mgIds;
        public String title;
    }
}
