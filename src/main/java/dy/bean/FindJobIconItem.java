package dy.bean;

import java.io.Serializable;

public class FindJobIconItem implements Serializable {
    public String group_id;
    public String group_title;
    public String icon;
    public String industry_id;
    public String logo;
    public String position_id;
    public String title;
    public String url;
}
