package dy.bean.merchantlist;

import java.io.Serializable;

public class MerchantsItem implements Serializable {
    public String address;
    public String city;
    public boolean isChecked;
    public int is_checked;
    public String logo;
    public String merchant_id;
    public String parentCity;
    public String parentName;
    public String title;
}
