package dy.bean;

import java.io.Serializable;
import java.util.List;

public class JobListResp implements Serializable {
    public int success;
    public String error;
    public List<JobListItem> list;
    public PageInfo pageInfo;
    public FooterInfo footerInfo;

    public static class FooterInfo implements Serializable {
        public String image_url;
    }
}
