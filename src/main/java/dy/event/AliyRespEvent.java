package dy.event;

/**
 * 支付宝支付结果事件,resultStatus 为支付宝返回的状态码(9000 成功, 6001 用户取消 ...)
 */
public class AliyRespEvent {

    public String resultStatus;
}
