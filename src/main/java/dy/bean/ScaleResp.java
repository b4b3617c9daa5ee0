package dy.bean;

import java.util.List;

public class ScaleResp {
    public List<Item> list;

    public static class Item {
        public String id;
        public String name;
    }
}
