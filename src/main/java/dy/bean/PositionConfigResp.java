package dy.bean;

public class PositionConfigResp {
    public PositionConfigItem data;
}
