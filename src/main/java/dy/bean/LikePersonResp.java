package dy.bean;

import java.util.List;

public class LikePersonResp {
    public int success;
    public List<LikePersonData> list;
    public PageInfo pageInfo;
}
