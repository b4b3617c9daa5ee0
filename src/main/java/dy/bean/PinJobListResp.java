package dy.bean;

import java.util.List;

public class PinJobListResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<JobListItem> job_list;
    }
}
