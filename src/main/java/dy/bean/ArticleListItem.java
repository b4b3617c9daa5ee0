package dy.bean;

public class ArticleListItem {
    public String add_time;
    public String author;
    public String content_url;
    public String cover_url;
    public String id;
    public String title;
}
