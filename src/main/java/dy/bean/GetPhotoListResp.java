package dy.bean;

import java.util.ArrayList;

public class GetPhotoListResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public Job job;
        public Merchant merchant;
    }

    public static class Job {
        public ArrayList<UpdatePhoto> list;
    }

    public static class Merchant {
        public ArrayList<UpdatePhoto> list;
    }
}
