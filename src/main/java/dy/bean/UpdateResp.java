package dy.bean;

import java.io.Serializable;

public class UpdateResp implements Serializable {
    public ListData list;

    public static class ListData implements Serializable {
        public String is_suport;
        public long size;
        public String url;
        public String version;
        public String whatsnew;
    }
}
