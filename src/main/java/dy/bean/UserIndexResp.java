package dy.bean;

import java.io.Serializable;
import java.util.List;

public class UserIndexResp implements Serializable {
    public int success;
    public String error;
    public ListData list;

    public static class ListData implements Serializable {
        public List<Item> list;
        public Company company;
    }

    public static class Company implements Serializable {
        public String age;
        public String birthday;
        public String gender;
        public String is_work;
        public String logo;
        public String nick_name;
        public String true_name;
        public String user_name;
    }

    public static class Item implements Serializable {
        public String url;
        public String version_url;
    }
}
