package dy.bean;

import java.util.List;

public class OrderResp {
    public int success;
    public List<OrderData> list;
}
