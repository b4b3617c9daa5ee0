package dy.bean;

public class CompleteResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String company_is_complete;
        public String user_is_complete;
    }
}
