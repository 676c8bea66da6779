/*
 * Common base for the app's screens that imposes a setup order and supplies shared helpers.
 * onCreate adds each instance to a static list and then calls the abstract hooks findViews,
 * registerEvents and init in that order. Other methods wrap navigation by class, short toasts, a
 * connectivity check, image cache clearing and one reusable progress dialog, and resume and pause
 * are forwarded to Umeng analytics.
 */
package com.brivomex.straitsfair.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.widget.Toast;

import com.brivomex.straitsfair.R;
import com.brivomex.straitsfair.util.CustomProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.xiaopan.android.imageloader.ImageLoader;
import me.xiaopan.android.net.NetworkUtils;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Static list shared by all subclasses; onCreate appends each instance as it is created.
     */
    public static List<Activity> activitys = new ArrayList<Activity>();
    /**
     * Created lazily by startProgressDialog and reset to null by stopProgressDialog, so an
     * activity holds at most one dialog object at a time.
     */
    public CustomProgressDialog progressDialog = null;

    public abstract void findViews();

    public abstract void registerEvents();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitys.add(this);
        // The hooks run after super.onCreate in this order, so findViews must set the content view
        // before registerEvents or init look up views.
        findViews();
        registerEvents();
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public void SkipActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void toastS(String message) {
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void toastS(int message) {
        Toast.makeText(getBaseContext(), getString(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the same result as isNetworkAvailable(); the flag only decides whether a false
     * result also shows the network-disabled toast.
     */
    public boolean isNetworkAvailable(boolean toast) {
        boolean isNetworkAvailable = isNetworkAvailable();
        if (isNetworkAvailable) {
            return true;
        }
        if (toast) {
            toastS(R.string.toast_network_disabled);
            return false;
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnectedByState(getBaseContext());
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(getBaseContext(), clazz));
    }

    public void startActivity(Class<? extends Activity> clazz, Bundle params) {
        // A null Bundle is replaced by an empty one so putExtras always gets an object.
        if (params == null) {
            params = new Bundle();
        }
        startActivity(new Intent(getBaseContext(), clazz).putExtras(params));
    }

    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(new Intent(getBaseContext(), clazz), requestCode);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle params) {
        if (params == null) {
            params = new Bundle();
        }
        startActivityForResult(new Intent(getBaseContext(), clazz).putExtras(params), requestCode);
    }

    public void cleanImageLoaderMethod() {
        ImageLoader.getInstance(getBaseContext()).clearAllCache();
    }

    public void findImageLoaderPicMethod() {
    }

    /**
     * An existing dialog is reused, and show() is skipped while the activity is finishing, because
     * a window being torn down cannot host a new dialog.
     */
    public void startProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = CustomProgressDialog.createDialog(this);
            this.progressDialog.setMessage("正在加载中...");
        }
        if (!isFinishing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists; after dismissing, the field is nulled so the next start
     * builds a fresh dialog.
     */
    public void stopProgressDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the destroyed activity.
        stopProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
