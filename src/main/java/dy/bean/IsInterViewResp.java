package dy.bean;

public class IsInterViewResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String is_interview;
    }
}
