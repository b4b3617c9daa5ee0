package dy.bean;

public class IndustryResp {
}
