package dy.bean;

public class CreateWeixinOrderResp {
    public int code;
    public String error;
    public Data data;

    public static class Data {
        public int SUCCESS;
        public String order_id;
        public String return_msg;
    }
}
