package dy.bean;

public class CheckCodeResp {
    public int success;
    public String error;
    public Dy dy;
    public Dz dz;
    public String message;
    public String uid;

    public static class Dy {
        public String is_complete;
        public String token;
        public String uid;
        public String userId;
        public UserInfo userInfo;
        public WelcomeMsg welcome_msg;
    }

    public static class UserInfo {
        public String age;
        public String birthday;
        public String gender;
        public String logo;
        public String true_name;
    }

    public static class WelcomeMsg {
        public String one;
        public String three;
        public String two;
    }

    public static class Dz {
        public String companyId;
        public String is_complete;
        public String title;
        public String token;
        public String uid;
    }
}
