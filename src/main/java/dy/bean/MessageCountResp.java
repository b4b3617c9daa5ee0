package dy.bean;

public class MessageCountResp {
    public int success;
    public ListData list;

    public static class ListData {
        public int job_count;
        public int message_count;
        public int redpack_count;
        public int visitor_count;
    }
}
