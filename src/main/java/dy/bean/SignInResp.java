package dy.bean;

import java.util.List;

public class SignInResp {
    public int success;
    public ListData list;

    public static class ListData {
        public List<String> list;
    }
}
