/*
 * Splash screen that, after a three-second delay, checks connectivity and then either toasts a
 * network error or moves on. BaseActivity.onCreate calls findViews, which sets the layout, starts
 * the two_in animation and records the static instance, then init, which registers NetReceiver for
 * connectivity broadcasts. initNEW schedules the delayed check and unregisters that receiver. The
 * check opens MainActivity when the "welcome" preference holds "welcome", otherwise Welcome, and
 * finishes this screen.
 */
package com.brivomex.straitsfair;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.brivomex.straitsfair.common.BaseActivity;
import com.brivomex.straitsfair.util.NetReceiver;
import com.brivomex.straitsfair.util.NetWifl;

import me.xiaopan.android.preference.PreferencesUtils;

public class LogoActivity extends BaseActivity implements View.OnClickListener {

	private NetReceiver mReceiver=new NetReceiver();  
	private IntentFilter mFilter=new IntentFilter();
	public static LogoActivity logoActivity=null;
	private ImageView startIV;
	private View view;

	/**
	 * Lets the anonymous Runnable reach the activity, where a plain this would mean the Runnable
	 * itself.
	 */
	private LogoActivity mySelf(){ return this;}

	@Override
	public void findViews() {
		setContentView(R.layout.activity_logo);
		view = findViewById(R.id.view);
		startIV = (ImageView) findViewById(R.id.start_imageview);
		view.setAnimation(AnimationUtils.loadAnimation(this, R.anim.two_in));
		// Static handle to the most recent instance, set during onCreate through findViews() and cleared
		// when that instance is destroyed.
		logoActivity=this;

	}
	
	/**
	 * Network state and the preference are read only when the Runnable runs 3000 ms later on the
	 * handler's thread, not when it is scheduled.
	 */
	private void initHandle(){
		// 异步处理
		handler.postDelayed(new Runnable() {
			public void run() {
				String welcomeStr = PreferencesUtils.getString(LogoActivity.this,"welcome");
				boolean is3rd = NetWifl.is3rd(mySelf());
				boolean isWifi = NetWifl.IsStartWifi(mySelf());
				// With both NetWifl checks false, only message 4 is sent, so the screen stays open
				// and shows a toast.
				if (!isWifi && !is3rd) {
					handler.sendEmptyMessage(4);
				} else {
					// A null or any other stored value routes to Welcome instead.
					if (null != welcomeStr && welcomeStr.equals("welcome")) {
						SkipActivity(MainActivity.class);
						LogoActivity.this.finish();
					} else {
						SkipActivity(Welcome.class);
						LogoActivity.this.finish();
					}
				}
			}
		}, 3000);
	}
	

	@Override
	public void registerEvents() {

	}

	@Override
	public void init() {
		//接收检测网络情况的广播
		mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(mReceiver, mFilter);
	}
	/**
	 * The receiver is dropped right after scheduling, so later connectivity broadcasts no longer
	 * reach NetReceiver while the delay runs.
	 */
	public void initNEW(){
		initHandle();//异步处理跳转事件
		if (mReceiver != null) {
			unregisterReceiverSafe(mReceiver);
		}
	}

	@Override
	public void onClick(View v) {

	}
	
	/**
	 * Built with the no-argument constructor, it binds to the looper of the thread creating the
	 * activity, so the Runnable and the toast run on the UI thread.
	 */
	public Handler handler =new Handler() {
	     @Override
	    public void handleMessage(Message msg) {
	         switch (msg.what) {
	         case 4:
		 			toastS("网络异常 ");
		 			break;
	         default:break;
	         }
	     }
	};

	@Override
	protected void onResume() {
		super.onResume();


	}
	
	@Override
	protected void onPause() {                   //极光
		super.onPause();
		JPushInterface.onPause(this);
		}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clearing all callbacks stops the pending 3000 ms Runnable from opening another screen
		// after back is pressed.
		handler.removeCallbacksAndMessages(null);
		if (mReceiver != null) {
			unregisterReceiverSafe(mReceiver);
		}
		finish();	 	
	}

	@Override
	protected void onDestroy() {
		unregisterReceiverSafe(mReceiver);
		// Cleared only when it still points here, so a newer instance keeps its reference when an
		// older one is destroyed.
		if (logoActivity == this) {
			logoActivity = null;
		}
		super.onDestroy();
	}
	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException, so calling
	 * this from initNEW(), onBackPressed() and onDestroy() only logs.
	 */
	private void unregisterReceiverSafe(BroadcastReceiver receiver) {
		try{
			mySelf().unregisterReceiver(receiver);
		}catch(IllegalArgumentException e){
			Log.d("wy----logoactivity---unregister", e.toString());
			};
	}

}
