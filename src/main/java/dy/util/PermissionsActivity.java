package dy.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import unnamed.PermissionDenyListener;
import unnamed.PermissionRequestListener;

/**
 * 权限获取页面
 * <p>
 * Started for a result with the permissions to ask for. It asks for the missing ones; when all
 * are granted it finishes with PERMISSIONS_GRANTED. When some are refused it explains and offers
 * the app's system settings ("设置", the check runs again on return) or leaving ("退出", result
 * PERMISSIONS_DENIED). Must be declared in the manifest.
 */
public class PermissionsActivity extends Activity {

    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "dy.util.PermissionsActivity.permissions";
    private static final String PACKAGE_URL_SCHEME = "package:";

    private PermissionsChecker checker;
    /**
     * False while the refusal dialog is up, so that onResume does not ask again behind it.
     */
    private boolean isRequireCheck;

    /**
     * 启动权限获取页面
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    /**
     * 打开应用设置 (the app's page in the system settings)
     */
    public static void openAppSettings(PermissionsActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName()));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSIONS)) {
            // Nothing to ask for.
            allPermissionsGranted();
            return;
        }
        checker = new PermissionsChecker(this);
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checker == null) {
            return;
        }
        if (isRequireCheck) {
            String[] permissions = getPermissions();
            if (checker.lacksPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                allPermissionsGranted();
            }
        } else {
            isRequireCheck = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionsGranted(grantResults)) {
            isRequireCheck = true;
            allPermissionsGranted();
        } else {
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("退出", new PermissionDenyListener(this));
        builder.setPositiveButton("设置", new PermissionRequestListener(this));
        builder.setCancelable(false);
        builder.show();
    }
}
