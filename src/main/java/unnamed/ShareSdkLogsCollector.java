/*
 * A log collector set up for this SDK. It reports the fixed tag SHARESDK, along with the version
 * number and app key supplied when it is constructed.
 */
package unnamed;

import android.content.Context;

import com.mob.commons.logcollector.LogsCollector;

public final class ShareSdkLogsCollector
  extends LogsCollector
{
  final cn.sharesdk.framework.utils.d logger;
  final int sdkVersion;
  final String appKey;

  public ShareSdkLogsCollector(cn.sharesdk.framework.utils.d logger, Context context, int sdkVersion, String appKey) {
    super(context);
    this.logger = logger;
    this.sdkVersion = sdkVersion;
    this.appKey = appKey;
  }

  @Override
  public final String getSDKTag() { return "SHARESDK"; }

  @Override
  public final int getSDKVersion()
  {
    return sdkVersion;
  }

  @Override
  public final String getAppkey() { return appKey; }
}
