package dy.bean;

import java.util.List;

public class ScanResp {
    public int success;
    public List<Item> list;

    public static class Item {
        public String logo;
    }
}
