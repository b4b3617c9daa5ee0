package dy.bean.branch;

import java.util.List;

public class MerchantBranchItem {
    public MerchantBranchInfo info;
    public List<MerchantBranchDetail> infoList;
}
