package dy.bean;

import java.util.List;

public class BrandDetail {
    public String brand_id;
    public List<JobListItem> job_list;
    public String logo;
    public String m_count;
    public String title;
}
