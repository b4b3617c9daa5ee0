package dy.bean;

public class Authentication {
    public int success;
    public ListData list;

    public static class ListData {
        public String expire_time;
        public String photo1;
        public String photo4;
        public String title;
    }
}
