package unnamed;

import android.view.View;
import android.widget.AdapterView;

import dy.job.FileexActivity;

import java.io.File;

/**
 * Long press on a file-browser row opens the delete menu for that file.
 */
public final class FileItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final FileexActivity activity;

    public FileItemLongClickListener(FileexActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        FileexActivity.showMenuDialog(activity, new File(FileexActivity.getFileNames(activity).get(position)));
        return true;
    }
}
