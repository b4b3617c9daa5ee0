// Stand-in for Tencent MTA analytics (com.tencent.stat): analytics is a remote service, so the settings are no-ops.
package com.tencent.stat;

/**
 * 统计配置（无统计服务，设置不起作用）。
 */
public final class StatConfig {
    private StatConfig() {
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setAutoExceptionCaught(boolean caught) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }
}
