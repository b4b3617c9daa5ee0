package dy.bean.merchantlist;

import java.io.Serializable;
import java.util.List;

public class MerchantListResp implements Serializable {
    public int success;
    public List<MerchantListItem> list;
}
