package dy.bean;

import java.util.List;

public class AllResumeResp {
    public Data data;

    public static class Data {
        public List<ResumeItem> list;
        public PageInfo page;
    }
}
