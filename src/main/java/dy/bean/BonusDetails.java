package dy.bean;

import java.util.List;

public class BonusDetails {
    public int success;
    public String error;
    public List<BonusDetailsData> list;
}
