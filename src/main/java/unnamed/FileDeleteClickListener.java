/*
 * Deletes the file or folder picked from the file menu, then refreshes the listing and posts a
 * removal event with that File on the default EventBus.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import dy.download.AppEvent.OnPkgRemovedEvent;
import dy.download.FileDelete;
import dy.job.FileexActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class FileDeleteClickListener implements View.OnClickListener {

    final FileexActivity activity;

    final File file;

    public FileDeleteClickListener(FileexActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        Log.i("tip", "返回应用程序");
        FileexActivity.getMenuDialog(activity).dismiss();
        // A regular file is deleted directly, and anything else, including a directory, goes to
        // FileDelete.deleteFolder.
        if (file.isFile()) {
            file.delete();
        } else {
            FileDelete.deleteFolder(file);
        }
        // The refresh comes after deletion so the listing no longer shows the entry.
        activity.refresh();
        EventBus.getDefault().post(new OnPkgRemovedEvent(file));
    }
}
