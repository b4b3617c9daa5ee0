package dy.bean;

public class FindLuckMoneyResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String is_find;
    }
}
