/*
 * Handles taps in the file browser by looking up the tapped entry in the activity's file name
 * list. A fixed marker entry rebuilds the adapter, a directory becomes both the selected path and
 * the current directory, and a file becomes the selected path and, if it is an APK, goes to the
 * system package installer.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import dy.job.FileexActivity;
import dy.job.FileexActivity.MyAdapter;

import java.io.File;

public final class FileItemClickListener implements AdapterView.OnItemClickListener {

    final FileexActivity activity;

    public FileItemClickListener(FileexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A match on the marker gives the list a new adapter built over the current directory and
        // the existing name list.
        if (FileexActivity.getFileNames(activity).get(position).toString().equals("!.02un")) {
            FileexActivity.getListView(activity).setAdapter(new MyAdapter(activity, activity, FileexActivity.getCurrentDir(activity), FileexActivity.getFileNames(activity)));
        } else if (new File(FileexActivity.getFileNames(activity).get(position)).isDirectory()) {
            activity.getResources().getDrawable(2131231412);
            // The selected path and the current directory both move to the tapped folder, and this
            // branch does not reload the list.
            FileexActivity.setSelectedPath(activity, FileexActivity.getFileNames(activity).get(position));
            FileexActivity.setCurrentDir(activity, FileexActivity.getFileNames(activity).get(position));
        } else {
            FileexActivity.setSelectedPath(activity, FileexActivity.getFileNames(activity).get(position));
            // The check is case-insensitive, so "a.APK" also opens the installer, while other
            // files are only recorded as selected.
            if (FileexActivity.getSelectedPath(activity).toLowerCase().endsWith(".apk")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with a file URI and the package archive MIME type asks the system to
                // install the APK.
                intent.setDataAndType(Uri.fromFile(new File(FileexActivity.getSelectedPath(activity))), "application/vnd.android.package-archive");
                activity.startActivity(intent);
            }
        }
    }
}
