package dy.huanxin.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.util.EMLog;

import java.io.File;
import java.io.IOException;

import dy.job.BaseActivity;
import unnamed.CloseDialogListener4;
import unnamed.FinishActivityListener2;
import unnamed.RecordedVideoScanListener;
import unnamed.RecorderCancelClickListener;
import unnamed.SendVideoConfirmListener;
import unnamed.SendVideoDialogListener;

/**
 * 录一段视频（最长 30 秒）。录完问是否发送：发送时把文件登记到媒体库，以 "uri" 返回；不发送就删掉文件。
 */
public class RecorderVideoActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback,
        MediaRecorder.OnInfoListener, MediaRecorder.OnErrorListener {

    private static final String TAG = "RecorderVideoActivity";
    private static final int MAX_DURATION_MS = 30 * 1000;

    /** 录好的视频文件 */
    public String localPath;
    public MediaScannerConnection mediaScannerConnection;
    public ProgressDialog progressDialog;

    private SurfaceView surfaceView;
    private Chronometer chronometer;
    private TextView recordButton;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private boolean recording;

    @Override
    public void loadViewLayout() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        chronometer = new Chronometer(this);
        chronometer.setTextColor(Color.WHITE);
        bar.addView(chronometer, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        recordButton = new TextView(this);
        recordButton.setTextColor(Color.WHITE);
        recordButton.setTextSize(18);
        recordButton.setText("录制");
        bar.addView(recordButton);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    @Override
    public void init() {
        recordButton.setOnClickListener(this);
        surfaceView.getHolder().addCallback(this);
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            showMessage("打不开相机", "确定", new FinishActivityListener2(this), null);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            EMLog.d(TAG, "preview failed: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null && !recording) {
            camera.stopPreview();
        }
    }

    /** 录制按钮：开始 / 停止 */
    @Override
    public void onClick(View v) {
        if (recording) {
            if (stopRecording()) {
                showMessage("是否发送这段视频？", "发送", new SendVideoDialogListener(this),
                        new RecorderCancelClickListener(this));
            }
        } else {
            startRecording();
        }
    }

    private void startRecording() {
        if (camera == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "chat/video");
        dir.mkdirs();
        localPath = new File(dir, "video" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setMaxDuration(MAX_DURATION_MS);
            mediaRecorder.setOutputFile(localPath);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            mediaRecorder.setOnInfoListener(this);
            mediaRecorder.setOnErrorListener(this);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            EMLog.d(TAG, "recording failed: " + e.getMessage());
            releaseRecorder();
            showMessage("录制失败", "确定", new CloseDialogListener4(this), null);
            return;
        }
        recording = true;
        recordButton.setText("停止");
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /** 停止录制；没录下内容时删掉文件并返回 false */
    private boolean stopRecording() {
        boolean saved = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            saved = false;
        }
        releaseRecorder();
        recording = false;
        recordButton.setText("录制");
        chronometer.stop();
        if (!saved) {
            new File(localPath).delete();
            localPath = null;
            Toast.makeText(this, "录制时间太短", Toast.LENGTH_SHORT).show();
        }
        return saved;
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && recording) {
            if (stopRecording()) {
                showMessage("已到最长录制时间，是否发送？", "发送", new SendVideoConfirmListener(this),
                        new RecorderCancelClickListener(this));
            }
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        recording = false;
        chronometer.stop();
        releaseRecorder();
        showMessage("录制失败", "确定", new CloseDialogListener4(this), null);
    }

    private void showMessage(String message, String positive, DialogInterface.OnClickListener onPositive,
                             DialogInterface.OnClickListener onNegative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(positive, onPositive).setCancelable(false);
        if (onNegative != null) {
            builder.setNegativeButton("取消", onNegative);
        }
        builder.show();
    }

    /** 把录好的视频登记到媒体库，完成后返回它的 uri（见 RecordedVideoScanListener） */
    public void sendVideo(View view) {
        if (localPath == null) {
            Toast.makeText(this, "请先录制视频", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("处理中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        mediaScannerConnection = new MediaScannerConnection(this, new RecordedVideoScanListener(this));
        mediaScannerConnection.connect();
    }

    @Override
    public void onBackPressed() {
        if (recording) {
            // 放弃正在录的视频
            stopRecording();
            if (localPath != null) {
                new File(localPath).delete();
                localPath = null;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
            if (camera != null && surfaceView.getHolder().getSurface().isValid()) {
                surfaceCreated(surfaceView.getHolder());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 正在录的视频不打断：相机留到录完后离开或 onDestroy 再放
        if (camera != null && !recording) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRecorder();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
