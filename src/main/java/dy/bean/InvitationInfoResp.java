package dy.bean;

public class InvitationInfoResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String code;
        public String header;
        public Invites invites;
        public Money money;
        public String resume_id;
        public Rules rules;
        public InvitationInfoShare share;
    }

    public static class Invites {
        public String description;
        public String title;
    }

    public static class Money {
        public String description;
        public String title;
    }

    public static class Rules {
        public String is_show;
        public String title;
        public String url;
    }
}
