package dy.bean.merchantlist;

import java.util.List;

public class MerchantListResp {
    public int success;
    public List<MerchantListItem> list;
}
