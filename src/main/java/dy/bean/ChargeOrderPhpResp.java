package dy.bean;

public class ChargeOrderPhpResp {
    public int success;
    public String error;
}
