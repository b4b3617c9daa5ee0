package dy.bean;

import java.util.List;

public class MerchantListResp {
    public int success;
    public List<MerchantListDetailItem> list;
    public PageInfo pageInfo;
}
