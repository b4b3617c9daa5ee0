package dy.bean;

public class ChargeOrderResp {
    public int code;
    public String error;
    public Data data;

    public static class Data {
        public int SUCCESS;
        public String return_msg;
    }
}
