package dy.bean;

import java.util.List;

public class AppsResp {
    public int success;
    public String error;
    public List<AppsItem> list;
    public PageInfo pageInfo;
}
