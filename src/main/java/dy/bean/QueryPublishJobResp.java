package dy.bean;

public class QueryPublishJobResp {
    public int code;
    public Data data;

    public static class Data {
        public String age;
        public String base_treatment;
        public String certificate;
        public String description;
        public String face;
        public String gender;
        public String head_count;
        public String height;
        public String house_hold;
        public String industry_id;
        public String job_advs;
        public String language;
        public String merchant_ids;
        public String position_id;
        public String res_time;
        public String title;
        public String title_alias;
        public String weight;
        public String welfare_tags;
        public String work_experience;
        public String work_time;
        public String work_time_1_end;
        public String work_time_1_start;
        public String work_time_2_end;
        public String work_time_2_start;
        public String work_time_3_end;
        public String work_time_3_start;
    }
}
