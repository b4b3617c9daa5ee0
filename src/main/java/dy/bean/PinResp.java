package dy.bean;

import java.io.Serializable;
import java.util.List;

public class PinResp implements Serializable {
    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        public List<PinItem> fair_list;
    }
}
