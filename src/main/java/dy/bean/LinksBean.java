package dy.bean;

import java.io.Serializable;

public class LinksBean implements Serializable {
    public String link_id;
    public String logo;
    public String title;
    public String url;
}
