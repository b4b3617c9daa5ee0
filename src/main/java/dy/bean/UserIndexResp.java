package dy.bean;

import java.io.Serializable;

public class UserIndexResp implements Serializable {
    public ListData list;

    public static class ListData implements Serializable {
        public Company company;
    }

    public static class Company implements Serializable {
        public String age;
        public String birthday;
        public String gender;
        public String logo;
        public String nick_name;
        public String true_name;
        public String user_name;
    }
}
