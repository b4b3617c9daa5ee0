package dy.bean;

import java.util.List;

public class MerchantPositionListResp {
    public int success;
    public List<MerchantPositionListItem> list;
}
