package dy.bean;

public class CertificateResp {
    public int success;
    public String error;
}
