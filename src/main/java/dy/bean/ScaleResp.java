package dy.bean;

public class ScaleResp {
}
