package dy.bean;

public class OrderData {
    public String dist;
    public String logo;
    public String true_name;
}
