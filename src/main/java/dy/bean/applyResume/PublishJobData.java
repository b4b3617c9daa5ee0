package dy.bean.applyResume;

import dy.bean.ShareList;

public class PublishJobData {
    public String bill;
    public String job_id;
    public ShareList share;
    public String weight;
}
