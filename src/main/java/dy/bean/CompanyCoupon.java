package dy.bean;

import java.io.Serializable;

public class CompanyCoupon implements Serializable {
    public String coupon_id;
    public String end_time;
    public String limit_price;
    public String price;
}
