package dy.bean;

import java.util.List;

public class EnterpriseInfoResp {
    public int success;
    public ListData list;
    public PageInfo pageInfo;

    public static class ListData {
        public BrandInfo brandInfo;
        public CompanyInfo companyInfo;
        public List<JobListItem> jobList;
    }

    public static class BrandInfo {
        public String aword;
        public String brand_id;
        public String logo;
        public String title;
    }

    public static class CompanyInfo {
        public int is_collect;
    }
}
