package dy.bean;

public class ScanResp {
}
