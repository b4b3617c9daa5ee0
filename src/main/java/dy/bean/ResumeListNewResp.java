package dy.bean;

import java.util.List;

public class ResumeListNewResp {
    public Data data;

    public static class Data {
        public List<ResumeListItem> list;
        public PageInfo page;
    }
}
