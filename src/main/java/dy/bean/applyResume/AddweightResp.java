package dy.bean.applyResume;

import dy.bean.JavaBaseBean;

public class AddweightResp extends JavaBaseBean {
    public String data;
}
