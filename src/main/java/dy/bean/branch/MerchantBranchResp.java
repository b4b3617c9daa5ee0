package dy.bean.branch;

import java.util.List;

public class MerchantBranchResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<MerchantBranchItem> listMain;
    }
}
