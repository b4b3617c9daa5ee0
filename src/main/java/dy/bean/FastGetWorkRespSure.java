package dy.bean;

public class FastGetWorkRespSure {
    public int success;
    public String error;
    public String list;
}
