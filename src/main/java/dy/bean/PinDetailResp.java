package dy.bean;

import java.util.List;

public class PinDetailResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<BrandDetail> brand_list;
        public Fair fair;
        public ShareList share;
    }

    public static class Fair {
        public String logo;
        public String title;
    }
}
