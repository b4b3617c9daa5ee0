package dy.bean;

public class PositionConfigResp {
    public int code;
    public String msg;
    public PositionConfigItem data;
}
