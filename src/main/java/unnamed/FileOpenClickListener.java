/*
 * Opens the file bound to one row of the file browser adapter by passing it, with the adapter's
 * activity, to FileexActivity.openFile.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;
import dy.job.FileexActivity.MyAdapter;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {

    final MyAdapter adapter;

    final File file;

    public FileOpenClickListener(MyAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public final void onClick(View v) {
        FileexActivity.openFile(adapter.activity, file);
    }
}
