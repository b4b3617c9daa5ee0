package dy.bean;

import java.util.List;

public class EvaluateListResp {
    public int success;
    public List<EvaluateListItem> list;
    public PageInfo pageInfo;
    public float average;
}
