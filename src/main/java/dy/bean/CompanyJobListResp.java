package dy.bean;

import java.util.List;

public class CompanyJobListResp {
    public int success;
    public List<Item> list;

    public static class Item {
        public String base_treatment_max;
        public String head_count;
        public String job_id;
        public String job_title;
        public String logo1;
        public String merchant_id;
        public String welfare_tags;
    }
}
