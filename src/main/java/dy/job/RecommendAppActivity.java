/*
 * Shows one recommended app's details and drives its download, install and open actions. onCreate
 * registers with EventBus, initialises the download globals and manager, posts the app_id from the
 * intent to the detail endpoint with AppDetailHandler as receiver, and builds rounded image
 * options; the detail is kept through setDetail. The button follows detail.data.t_install: 0 and 4
 * download, 1 downloading, 2 open, 3 install. startDownload, openApp and installApk set that state
 * on an item and post AppEvents. The subscriber methods copy the state into detail.data and
 * redraw, and onResume recomputes it from the device.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AppDetailResp;
import dy.bean.AppsItem;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;
import dy.download.Globals;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppDetailHandler;
import unnamed.AppDownloadListener;
import unnamed.DownloadProgressHandler;
import unnamed.InstallButtonClickListener;
import unnamed.RecommendAppCloseClickListener;
import unnamed.UpdateAppRunnable;

public class RecommendAppActivity extends BaseActivity {

	private TextView title;
	private ImageView backButton;
	private ImageView appIcon;
	private TextView nameView;
	private TextView sizeView;
	private TextView versionView;
	private TextView introView;
	private TextView actionButton;
	private TextView statusView;
	private TextView progressText;
	private ProgressBar progressBar;
	private DisplayImageOptions imageOptions;
	/**
	 * detailHandler receives the detail reply. downloadHandler is only handed out through
	 * getDownloadHandler.
	 */
	private Handler detailHandler = new AppDetailHandler(this);
	private Handler downloadHandler = new DownloadProgressHandler(this);
	/**
	 * Null until the detail reply is stored through setDetail. onResume checks for null, but the
	 * event handlers read detail.data without a check.
	 */
	private AppDetailResp detail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must stay paired with the unregister in onDestroy; otherwise the bus keeps delivering
		// events to a destroyed activity.
		EventBus.getDefault().register(this);//注册该activity 用以接收下载事件
		Globals.init(this); // 注意：请在使用SDK前先初始化
		DownloadManager.init();
		map.put("app_id", getIntent().getStringExtra("app_id"));
		CommonController
		.getInstance()
		.postWithAK("http://jp.jobs.example/jp/app/v1/recom/findRecomApp", map, this, detailHandler,
				AppDetailResp.class);
		// RoundedBitmapDisplayer(10) gives the icon corners with a radius of 10 pixels. The
		// loading icon is shown while loading, for an empty URI and on failure.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_icon)
				.showImageForEmptyUri(R.drawable.loading_icon)
				.displayer(new RoundedBitmapDisplayer(10))
				.considerExifParams(true)
				.showImageOnFail(R.drawable.loading_icon).cacheInMemory(true)
				.cacheOnDisk(true).build();
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	    EventBus.getDefault().unregister(this);
	}

	@Override
	public void init() {
		title = (TextView) findViewById(R.id.tvTitle);
		title.setText("应用详情");
		backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RecommendAppCloseClickListener(this));
		appIcon = (ImageView) findViewById(R.id.ivApp);
		nameView = (TextView) findViewById(R.id.tvName);
		versionView = (TextView) findViewById(R.id.tvVersion);
		statusView = (TextView) findViewById(R.id.tvStatus);
		sizeView = (TextView) findViewById(R.id.tvSize);
		introView = (TextView) findViewById(R.id.tvIntroduction);
		actionButton = (TextView) findViewById(R.id.btnRight);
		progressText = (TextView) findViewById(R.id.tvProgress);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		actionButton.setOnClickListener(new InstallButtonClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.recommend_app_layout);
	}

	public static AppDetailResp getDetail(RecommendAppActivity activity) {
		return activity.detail;
	}

	public static AppDetailResp setDetail(RecommendAppActivity activity, AppDetailResp detail) {
		return activity.detail = detail;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the screen, because the app may have been installed, removed or
		// downloaded while away. It is skipped until the detail reply has arrived.
		if(detail!=null)	{
			updateInstallStatus(detail.data);
			updateButton();
		}
	}
	
	/**
	 * An installed package takes precedence over a downloaded file. For example, if the package is
	 * installed and its APK file still exists, the state is 2 (open) rather than 3 (install). With
	 * neither, the state becomes 0.
	 */
	private void updateInstallStatus(AppsItem app) {
		// 如果已经安装,则显示“打开”
		if (ApkUtils.isInstalled(this,app.pkg)) {
			app.t_install = 2;
		} else {
			// 如果没安装，查看是否下载过
			File file = ApkUtils.getDownloadFile(app);
			if (file.exists()) {
				app.t_install = 3;
			} else {
				app.t_install =0;
			}
		}
	}
	
	private void updateButton() {
		// 根据安装状态，设置按钮的文字和背景
		switch (detail.data.t_install) {
		case 0:
			actionButton.setText("立即下载");
			actionButton.setBackgroundResource(R.drawable.download_button);
			progressText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			break;
		case 1:
			actionButton.setText("正在下载");
			actionButton.setBackgroundResource(R.drawable.downloading_button);
			progressText.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			break;
		case 2:
			actionButton.setText("打开");
			actionButton.setBackgroundResource(R.drawable.open_button);
			progressText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			break;
		case 3:
			actionButton.setText("安装");
			actionButton.setBackgroundResource(R.drawable.install_button);
			progressText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			break;
		// State 4 is drawn exactly like state 0.
		case 4:
			actionButton.setText("立即下载");
			actionButton.setBackgroundResource(R.drawable.download_button);
			progressText.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
			break;
		}
	}
	
	/**
	 * The static wrappers let collaborator classes call the private update methods.
	 */
	public static void refreshInstallStatus(RecommendAppActivity activity,AppsItem app) {
		activity.updateInstallStatus(app);
	}
	
	public static void refreshButton(RecommendAppActivity activity) {
		activity.updateButton();
	}
	
	// 点击“下载”，开始下载
		public static void startDownload(RecommendAppActivity activity, final AppsItem item) {
			// The item is marked as downloading with progress 0, and the start event is posted
			// before any file work, so subscribers redraw at once. The state and event are posted
			// even when a download for this url is already running.
			item.t_install = 1;// 将APP的状态设置为DownloadingList
			item.progress = 0;
			EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));

			// 获得下载目标文件
			final File file = ApkUtils.getDownloadFile(item);
			// 获得url
			final String url = item.url;
			System.out.println("url = " + url);

			if (!DownloadManager.exist(url)) {
				// Registering the downloader under its url makes later DownloadManager.exist
				// checks true, so repeated taps do not start a second download of the same url.
				// AppDownloadListener receives the item and the target file.
				Downloader downloader = DownloadUtils.start(activity, file, url,
						new AppDownloadListener(activity,item, file));
				DownloadManager.add(url, downloader);
			}
		}
		
		// 直接打开APK
		public static void openApp(RecommendAppActivity activity,AppsItem item) {
			// The state is set to 2 before the package is launched, and the start event is posted
			// after the launch call.
			item.t_install= 2;// 将APP的状态设置为Installed
			item.progress = 0;
			ApkUtils.runPackge(activity,item.pkg);
			EventBus.getDefault().post(new AppEvent.OnApkStartEvent(item));
		}
		
		// 打开APK安装窗口
		public static void installApk(RecommendAppActivity activity,AppsItem item) {
			// Progress is set to 100 and the install event is posted before the installer is
			// opened on the downloaded file, using the application context.
			item.t_install = 3;// 将APP的状态设置为待安装
			item.progress = 100;

			EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
			ApkUtils.install(activity.getApplicationContext(), ApkUtils.getDownloadFile(item));
		}
		
		@Subscribe
		public void onEvent(AppEvent.OnPkgAddedEvent event) {
			// The event's contents are not read: any package-added event delivered here sets this
			// app's state to 2.
			detail.data.t_install = 2;// 将APP的状态设置为Installed
			updateButton();
		}

		@Subscribe
		public void onEvent(AppEvent.OnDownloadStartEvent event) {
			// Only redraws. The state that startDownload set on the item is not copied into
			// detail.data here.
			updateButton();
		}

		@Subscribe
		public void onEvent(AppEvent.OnPkgRemovedEvent event) {
			// 切换到UI线程
			runOnUiThread(new UpdateAppRunnable(RecommendAppActivity.this));

		}

		@Subscribe
		public void onEvent(AppEvent.OnDownloadingEvent event) {
			// Progress events only carry the state across. The progress text and bar are not
			// updated in this method.
			detail.data.t_install = event.getItem().t_install;
			updateButton();
		}

		@Subscribe
		public void onEvent(AppEvent.OnDownloadFinishEvent event) {
			detail.data.t_install = event.getItem().t_install;
			// Text and bar are forced to 100% before the redraw. updateButton then hides both
			// unless the copied state is still 1.
			progressText.setText("100%");
			progressBar.setProgress(100);
			updateButton();
		}

		@Subscribe
		public void onEvent(AppEvent.OnDownloadCancelEvent event) {
			// Copies whatever state the cancelled item carries, then redraws the button to match
			// it.
			detail.data.t_install = event.getItem().t_install;
			updateButton();
		}

	public static ImageView getAppIcon(RecommendAppActivity activity) {
		return activity.appIcon;
	}

	public static DisplayImageOptions getImageOptions(RecommendAppActivity activity) {
		return activity.imageOptions;
	}

	public static TextView getNameView(RecommendAppActivity activity) {
		return activity.nameView;
	}

	public static TextView getSizeView(RecommendAppActivity activity) {
		return activity.sizeView;
	}

	public static TextView getVersionView(RecommendAppActivity activity) {
		return activity.versionView;
	}

	public static TextView getIntroView(RecommendAppActivity activity) {
		return activity.introView;
	}

	public static TextView getStatusView(RecommendAppActivity activity) {
		return activity.statusView;
	}

	public static TextView getProgressText(RecommendAppActivity activity) {
		return activity.progressText;
	}

	public static ProgressBar getProgressBar(RecommendAppActivity activity) {
		return activity.progressBar;
	}

	public static Handler getDownloadHandler(RecommendAppActivity activity) {
		return activity.downloadHandler;
	}

}
