package dy.bean;

import java.util.List;

public class CardListResp {
    public int success;
    public String error;
    public List<CardListItem> list;
}
