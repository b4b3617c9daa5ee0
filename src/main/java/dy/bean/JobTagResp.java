package dy.bean;

import java.util.List;

public class JobTagResp {
    public int code;
    public String error;
    public List<DataItem> data;

    public static class DataItem {
        public String title;
    }
}
