package dy.bean;

import java.util.List;

public class MessageData {
    public int code;
    public Data data;

    public static class Data {
        public List<MessageList> list;
        public PageInfo page;
    }
}
