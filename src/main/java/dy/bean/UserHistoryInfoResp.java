package dy.bean;

import java.util.List;

public class UserHistoryInfoResp {
    public int success;
    public List<Item> list;

    public static class Item {
        public String to_user_id;
    }
}
