package dy.bean;

import java.util.List;

public class RecommendPersonResp {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<FriendInfo> list;
        public PageInfo page;
    }
}
