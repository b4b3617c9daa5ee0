package dy.bean;

public class GrabLuckyMoneyResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String expected_job_position;
        public String expected_job_position_id;
        public String expected_job_position_index_id;
        public String surplus_count;
        public String title;
        public String user_redpack_count;
        public String work_job_position;
        public String work_job_position_id;
        public String work_job_position_index_id;
    }
}
