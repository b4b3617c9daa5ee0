package dy.bean;

import java.io.Serializable;

public class AdimageListItem implements Serializable {
    public String ad_image;
    public String link_id;
    public String link_type;
    public String link_url;
    public String logo;
    public String other_id;
    public String show_seconds;
    public String title;
}
