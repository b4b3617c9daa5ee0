package dy.bean;

import java.util.List;

public class JobAdvsResp {
    public int code;
    public String error;
    public List<DataItem> data;

    public static class DataItem {
        public String title;
    }
}
