package dy.bean;

public class SimpleRecuitDetailResp {
    public ListData list;

    public static class ListData {
        public String job_id;
        public String status;
    }
}
