package dy.bean;

import java.util.List;

public class ArticleResp {
    public int success;
    public String error;
    public List<ArticleListItem> list;
    public PageInfo pageInfo;
}
