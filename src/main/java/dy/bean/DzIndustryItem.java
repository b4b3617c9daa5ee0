package dy.bean;

import java.io.Serializable;

public class DzIndustryItem implements Serializable {
    public String industry_id;
    public String title;
}
