package dy.bean.merchantlist;

public class Share {
    public String content;
    public String imgUrl;
    public String title;
    public String url;
}
