package dy.bean;

public class BankCardResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String bank_card;
        public String bank_name;
        public String bank_user_name;
    }
}
