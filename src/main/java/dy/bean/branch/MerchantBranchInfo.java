package dy.bean.branch;

public class MerchantBranchInfo {
    public String cityName;
}
