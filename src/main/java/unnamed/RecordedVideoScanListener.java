/*
 * Media scanner client for a just-recorded video. Once connected, it asks the scanner to index the
 * file at localPath. When the scan completes, it disconnects, dismisses the progress dialog,
 * returns the URI as the "uri" extra with RESULT_OK, and finishes.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hyphenate.util.EMLog;

import dy.huanxin.ui.RecorderVideoActivity;

public final class RecordedVideoScanListener implements android.media.MediaScannerConnection.MediaScannerConnectionClient {

    public RecordedVideoScanListener(RecorderVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onMediaScannerConnected()
    {
        // The scan is requested only after the connection is up, since scanFile needs a connected
        // client.
        activity.mediaScannerConnection.scanFile(activity.localPath, "video/*");
    }

    @Override
    public final void onScanCompleted(String path, Uri uri)
    {
        EMLog.d("RecorderVideoActivity", "scanner completed");
        activity.mediaScannerConnection.disconnect();
        activity.progressDialog.dismiss();
        // The URI is passed on as received, including null when the scan failed.
        activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("uri", uri));
        activity.finish();
    }

    final RecorderVideoActivity activity;
}
