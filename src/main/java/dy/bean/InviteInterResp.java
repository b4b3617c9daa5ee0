package dy.bean;

public class InviteInterResp {
    public int success;
    public String msg;
    public ListData list;

    public static class ListData {
        public String address;
        public String base_treatment;
        public String contact;
        public String phone_number;
        public String title;
    }
}
