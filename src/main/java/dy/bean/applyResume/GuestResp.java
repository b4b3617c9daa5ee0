package dy.bean.applyResume;

import dy.bean.PageInfo;

import java.util.ArrayList;

public class GuestResp {
    public int success;
    public ArrayList<GuestInfolist> list;
    public PageInfo pageInfo;
}
