package unnamed;

import android.util.Log;

import dy.download.ApkUtils;
import dy.x.service.UpdateService;

/**
 * Downloads the new version on the update service's own thread. A finished file opens the system
 * installer; a failed download leaves nothing behind. The service stops itself either way.
 */
public final class DownloadRunnable implements Runnable {
    final UpdateService service;

    public DownloadRunnable(UpdateService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // Without external storage onStartCommand sets no target file, so there is nothing to do.
        if (UpdateService.getUpdateFile(service) == null || UpdateService.getUpdateUrl(service) == null) {
            service.stopSelf();
            return;
        }
        try {
            if (!UpdateService.getUpdateDir(service).exists()) {
                UpdateService.getUpdateDir(service).mkdirs();
            }
            long size = service.downloadUpdateFile(UpdateService.getUpdateUrl(service), UpdateService.getUpdateFile(service));
            if (size > 0) {
                ApkUtils.install(service, UpdateService.getUpdateFile(service));
            }
        } catch (Exception e) {
            Log.e("aab", "update download failed: " + e);
            UpdateService.getUpdateFile(service).delete();
        }
        service.stopSelf();
    }
}
