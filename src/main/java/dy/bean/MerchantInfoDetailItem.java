package dy.bean;

import java.util.List;

public class MerchantInfoDetailItem {
    public List<JobListItem> JobList;
    public String brandLogo;
    public String company_id;
    public String job_comment_count;
    public String merchant_count;
    public NewJobComment new_job_comment;
    public List<ShareList> photo;
    public String title;

    public static class NewJobComment {
        public String add_time;
        public String content;
        public String logo;
        public String true_name;
    }
}
