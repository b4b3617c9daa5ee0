package dy.api;

/**
 * 接口出错时的信息：服务器返回的错误码和提示，以及 http 状态码和响应内容
 */
public class HttpError {

    private String code;
    private String message;
    private int responseCode;
    private String responseContent;

    public HttpError() {
    }

    public HttpError(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseContent(String responseContent) {
        this.responseContent = responseContent;
    }
}
