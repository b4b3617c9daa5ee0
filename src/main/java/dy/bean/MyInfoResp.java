package dy.bean;

import java.util.ArrayList;

public class MyInfoResp {
    public int success;
    public ListData list;

    public static class ListData {
        public String description;
        public ArrayList<LinksBean> links;
    }
}
