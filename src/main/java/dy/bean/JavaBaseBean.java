package dy.bean;

public class JavaBaseBean {
    public int success;
    public int code;
    public String error;
    public String msg;
}
