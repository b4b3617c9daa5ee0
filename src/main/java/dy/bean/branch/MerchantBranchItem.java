package dy.bean.branch;

public class MerchantBranchItem {
}
