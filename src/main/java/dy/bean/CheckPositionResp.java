package dy.bean;

public class CheckPositionResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String is_hot;
    }
}
