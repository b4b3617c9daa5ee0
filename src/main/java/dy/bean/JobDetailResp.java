package dy.bean;

import java.io.Serializable;
import java.util.List;

public class JobDetailResp implements Serializable {
    public int success;
    public String error;
    public JobDetailData list;
    public List<JobListItem> NearJobList;
    public String title2;
}
