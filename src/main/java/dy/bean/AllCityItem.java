package dy.bean;

import java.io.Serializable;

public class AllCityItem implements Serializable {
    public String city_id;
    public String title;
}
