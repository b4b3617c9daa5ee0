package dy.bean;

import java.io.Serializable;

public class PageInfo implements Serializable {
    public int num;
    public int pageCount;
    public int total;
}
