/*
 * A timer task that cancels notification id 0 on the download service and then stops the service.
 * It runs on the timer's thread, not the main thread.
 */
package unnamed;

import dy.event.DownloadNotificationService;

import java.util.TimerTask;

public final class StopServiceTask extends TimerTask {
	final DownloadNotificationService service;

	public StopServiceTask(DownloadNotificationService downloadNotificationService) {
		super();
		this.service = downloadNotificationService;
	}

	@Override
	public void run() {
		// The notification is cancelled first so that it does not outlive the stopped service.
		DownloadNotificationService.getNotificationManager(service)
				.cancel(0);
		service.stopSelf();
	}

}
