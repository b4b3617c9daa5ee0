package dy.bean;

import java.util.List;

public class AllPositionList {
    public int success;
    public List<Item> list;

    public static class Item {
        public String job_id;
    }
}
