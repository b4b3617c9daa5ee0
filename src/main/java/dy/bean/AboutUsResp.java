package dy.bean;

import java.util.List;

public class AboutUsResp {
    public List<ShareList> list;
}
