package dy.bean;

import java.util.List;

public class HelpResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<HelpFirstItem> question_list;
    }
}
