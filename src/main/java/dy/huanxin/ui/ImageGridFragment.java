package dy.huanxin.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import dy.huanxin.domain.VideoEntity;
import dy.huanxin.videoutil.ImageWorker;
import unnamed.ImageGridLayoutListener;
import unnamed.ImageGridScrollListener;
import unnamed.VideoGridAdapter;

/**
 * 选一个要发送的视频：第一格录一段新视频（RecorderVideoActivity），其余格是本机的视频（带缩略图、时长、大小）。
 * 选中后以 "path"（文件路径）和 "dur"（时长，毫秒）返回给所在的页面并关闭它。
 */
public class ImageGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final int REQUEST_CODE_RECORD = 100;

    public List<VideoEntity> videoList = new ArrayList<VideoEntity>();
    private int imageThumbSize;
    private int imageThumbSpacing;
    private VideoGridAdapter gridAdapter;
    private ImageWorker imageResizer;

    public static ImageWorker getImageResizer(ImageGridFragment fragment) {
        return fragment.imageResizer;
    }

    public static ImageWorker getImageLoader(ImageGridFragment fragment) {
        return fragment.imageResizer;
    }

    public static int getImageThumbSize(ImageGridFragment fragment) {
        return fragment.imageThumbSize;
    }

    public static int getImageThumbSpacing(ImageGridFragment fragment) {
        return fragment.imageThumbSpacing;
    }

    public static VideoGridAdapter getGridAdapter(ImageGridFragment fragment) {
        return fragment.gridAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        imageThumbSize = (int) (100 * density);
        imageThumbSpacing = (int) (2 * density);
        loadVideoList();
        gridAdapter = new VideoGridAdapter(this, getActivity());
        // 内存缓存用可用内存的 1/8
        int memCacheSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        imageResizer = new ImageWorker(getActivity(), imageThumbSize, memCacheSizeKb);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setColumnWidth(imageThumbSize);
        gridView.setHorizontalSpacing(imageThumbSpacing);
        gridView.setVerticalSpacing(imageThumbSpacing);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnScrollListener(new ImageGridScrollListener(this));
        // 知道了宽度再算每格的大小
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageGridLayoutListener(this, gridView));
        return gridView;
    }

    @Override
    public void onResume() {
        super.onResume();
        imageResizer.setExitTasksEarly(false);
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        imageResizer.setPauseWork(false);
        imageResizer.setExitTasksEarly(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            startActivityForResult(new Intent(getActivity(), RecorderVideoActivity.class), REQUEST_CODE_RECORD);
            return;
        }
        VideoEntity video = videoList.get(position - 1);
        returnVideo(video.filePath, video.duration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_RECORD || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getParcelableExtra("uri");
        if (uri == null) {
            return;
        }
        // 录好的视频：从媒体库取路径和时长
        Cursor cursor = getActivity().getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                returnVideo(cursor.getString(0), cursor.getInt(1));
            }
        } finally {
            cursor.close();
        }
    }

    private void returnVideo(String path, int duration) {
        Intent intent = new Intent().putExtra("path", path).putExtra("dur", duration);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /** 本机的视频，最新的在前 */
    private void loadVideoList() {
        videoList.clear();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE},
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                VideoEntity entity = new VideoEntity();
                entity.filePath = cursor.getString(0);
                entity.duration = cursor.getInt(1);
                entity.size = cursor.getLong(2);
                videoList.add(entity);
            }
        } finally {
            cursor.close();
        }
    }
}
