package dy.bean.branch;

public class MerchantBranchInfo {
}
