package dy.bean;

public class MapInfo {
    public String name;
    public String packageName;
}
