package dy.bean;

import java.io.Serializable;

public class SearchPosition implements Serializable {
    public String count;
    public String position_id;
    public String position_name;
}
