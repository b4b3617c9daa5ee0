package dy.bean;

public class WorkIndexResp {
}
