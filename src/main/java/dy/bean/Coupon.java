package dy.bean;

import java.util.List;

public class Coupon {
    public List<CompanyCoupon> company_coupon;
}
