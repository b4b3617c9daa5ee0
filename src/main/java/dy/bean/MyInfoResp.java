package dy.bean;

public class MyInfoResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String description;
        public String links;
    }
}
