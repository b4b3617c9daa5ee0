package dy.bean;

import java.io.Serializable;
import java.util.List;

public class MyCardListResp implements Serializable {
    public int code;
    public String msg;
    public List<MyCard> data;
}
