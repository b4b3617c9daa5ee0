package dy.bean;

public class DzPositionResp {
    public int success;
    public DzPositionData list;
}
