package dy.bean;

import java.util.List;

public class MerchantListResp {
    public List<MerchantListDetailItem> list;
    public PageInfo pageInfo;
}
