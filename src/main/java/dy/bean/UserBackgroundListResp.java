package dy.bean;

import java.util.List;

public class UserBackgroundListResp {
    public int success;
    public String error;
    public List<UserBackgroundListItem> list;
}
