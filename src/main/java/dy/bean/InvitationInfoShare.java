package dy.bean;

import java.io.Serializable;

public class InvitationInfoShare implements Serializable {
    public String content;
    public String qq;
    public String sms;
    public String wechat;
}
