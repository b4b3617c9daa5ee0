package dy.bean;

import java.util.List;

public class ContactPositionResp {
    public int success;
    public String error;
    public List<Item> list;

    public static class Item {
        public String title;
    }
}
