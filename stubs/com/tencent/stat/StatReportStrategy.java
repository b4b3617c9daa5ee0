// Stand-in for Tencent MTA analytics (com.tencent.stat): analytics is a remote service; the report strategy the app names.
package com.tencent.stat;

/**
 * 统计上报策略。
 */
public enum StatReportStrategy {
    APP_LAUNCH
}
