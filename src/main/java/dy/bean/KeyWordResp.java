package dy.bean;

import java.util.List;

public class KeyWordResp {
    public int success;
    public List<KeyWordItem> list;
}
