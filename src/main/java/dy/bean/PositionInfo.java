package dy.bean;

public class PositionInfo {
    public String highlight;
    public String position;
}
