package dy.bean;

public class PositionItem {
    public String add_time;
    public String base_treatment;
    public String head_count;
    public Icons icons;
    public boolean isSelect;
    public String job_id;
    public String job_title;
    public String logo;
    public String relate_merchant_count;
    public String title;

    public static class Icons {
        public String insurance;
        public String is_accommodation;
        public String is_bonus;
        public String meals;
        public String res_time;
        public String work_experience_type;
    }
}
