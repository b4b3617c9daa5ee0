package dy.bean;

import java.io.Serializable;
import java.util.List;

public class SplashResp implements Serializable {
    public int code;
    public List<AdimageListItem> data;
}
