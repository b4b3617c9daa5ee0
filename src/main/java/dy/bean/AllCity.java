package dy.bean;

import java.io.Serializable;
import java.util.List;

public class AllCity implements Serializable {
    public int code;
    public List<AllCityItem> data;
}
