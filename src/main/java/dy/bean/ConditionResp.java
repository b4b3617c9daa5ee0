package dy.bean;

import java.io.Serializable;
import java.util.List;

public class ConditionResp implements Serializable {
    public int success;
    public ListData list;

    public static class ListData implements Serializable {
        public Condition condition;
    }

    public static class Condition implements Serializable {
        public List<Item> list;
    }

    public static class Item implements Serializable {
        public List<Option> list;
        public String id;
        public String title;
    }

    public static class Option implements Serializable {
        public String id;
        public String selectedStatus;
        public String title;
    }
}
