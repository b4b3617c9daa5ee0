package dy.bean;

import java.util.List;

public class DzNearMerchantData {
    public List<DzMerchantItem> mechartlist;
    public PageInfo page;
}
