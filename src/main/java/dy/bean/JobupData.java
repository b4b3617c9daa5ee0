package dy.bean;

import java.io.Serializable;

public class JobupData implements Serializable {
    public String add_img;
    public String link_type;
    public String link_url;
    public String title;
}
