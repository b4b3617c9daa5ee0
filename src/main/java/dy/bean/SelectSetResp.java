package dy.bean;

public class SelectSetResp {
}
