// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), used by unnamed.AliyPayTask: payment is a remote
// service that is not reachable here, so every payment ends unpaid with the user-cancelled status 6001, in the
// result format dy.pay.aliypay.PayResult parses.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * 支付宝支付（无支付服务：总是返回“用户取消”）。
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** 支付 orderInfo 的订单，返回 resultStatus={..};memo={..};result={..} */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
