package dy.bean;

public class GetLazyInfoResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String add_time2;
        public String city_id;
        public String district_id;
        public String district_title;
        public String expire_date;
        public String money;
        public String position_id;
        public String position_title;
        public String title;
        public String work_type;
    }
}
