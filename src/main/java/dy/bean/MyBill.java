package dy.bean;

public class MyBill {
    public String account;
    public int load_type;
    public String order_id;
    public String status;
    public String time;
    public String type;
}
