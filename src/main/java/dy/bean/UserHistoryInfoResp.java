package dy.bean;

public class UserHistoryInfoResp {
}
