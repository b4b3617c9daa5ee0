package dy.bean;

import java.util.List;

public class ComMerchantListResp {
    public int success;
    public String msg;
    public List<MerchantListItem> list;
    public PageInfo pageInfo;
}
