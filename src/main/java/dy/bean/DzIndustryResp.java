package dy.bean;

import java.io.Serializable;
import java.util.List;

public class DzIndustryResp implements Serializable {
    public int code;
    public List<DzIndustryItem> data;
}
