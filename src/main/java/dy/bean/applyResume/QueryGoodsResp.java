package dy.bean.applyResume;

import java.util.List;

public class QueryGoodsResp {
    public int code;
    public List<QueryGoodsItem> data;
}
