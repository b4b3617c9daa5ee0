/*
 * Downloads the share image on a background thread, then passes the returned path and the text
 * fields to the helper's static share method. Any Throwable is caught and logged, so nothing
 * escapes run.
 */
package unnamed;

import com.mob.tools.utils.BitmapHelper;

public final class QQShareThread
  extends Thread
{
  final cn.sharesdk.tencent.qq.i shareHelper;
  final String imageUrl;
  final String title;
  final String titleUrl;
  final String summary;
  final String musicUrl;
  final String appName;
  final String site;
  final int shareType;

  public QQShareThread(cn.sharesdk.tencent.qq.i shareHelper, String imageUrl, String title, String titleUrl, String summary, String musicUrl, String appName, String site, int shareType)
  {
    this.shareHelper = shareHelper;this.imageUrl = imageUrl;this.title = title;this.titleUrl = titleUrl;this.summary = summary;this.musicUrl = musicUrl;this.appName = appName;this.site = site;this.shareType = shareType;
  }

  @Override
  public final void run()
  {
    try
    {
      String imagePath = null;
      // A failed download is only logged, and the share still goes ahead with a null image path.
      // The image URL is passed on as well.
      try {
        imagePath = BitmapHelper.downloadBitmap(cn.sharesdk.tencent.qq.i.a(shareHelper), imageUrl);
      } catch (Throwable error) {
        cn.sharesdk.framework.utils.d.a().d(error);
      }
      cn.sharesdk.tencent.qq.i.a(shareHelper, title, titleUrl, summary, imageUrl, imagePath, musicUrl, appName, site, shareType);
    } catch (Throwable error) {
      cn.sharesdk.framework.utils.d.a().d(error);
    }
  }
}
