package dy.bean;

import java.io.Serializable;

public class SimpleRecuitDetailResp implements Serializable {
    public ListData list;

    public static class ListData implements Serializable {
        public String applyResumeCount;
        public String aword;
        public Icons icons;
        public String interviewCount;
        public String job_id;
        public String merchantIndex;
        public String now_time;
        public String status;
        public String title;
        public String update_time;
        public String validity_time;
    }

    public static class Icons implements Serializable {
        public String insurance;
        public String is_accommodation;
        public String is_bonus;
        public String meals;
        public String res_time;
        public String work_experience_type;
    }
}
