package dy.bean;

public class BaseBean {
    public int success;
    public String error;
    public String msg;
    public String data;
    public String order_id;
    public String uid;
}
