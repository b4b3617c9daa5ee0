package dy.bean;

public class CompanyInfoListResp {
}
