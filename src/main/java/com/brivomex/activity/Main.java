/*
 * Home screen that shows a bundled HTML page in a WebView and lets the page's JavaScript call into
 * Java. The page reaches a JsInterface object under the name "android". Each of its methods fills
 * a shared Bundle, then opens either GoHereActivity with end-point coordinates or
 * NearbyFoodActivity with a count, a category flag and a search term.
 */
package com.brivomex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * 首页activity
 */
public class Main extends BaseActivity{   
	private LinearLayout getActivityMain;
	private WebView webView;
    private  Context context;
	
	/**创建*/
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity);
		webView = (WebView) findViewById(R.id.webView);
	    webView.setVerticalScrollbarOverlay(true);
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.loadUrl("file:///android_asset/a.html");// 直接访问本地js
	    
	    //绑定一个对象，命名为android，点击html按钮的时候就可以执行本类的相应的方法了
	    webView.addJavascriptInterface(new JsInterface(this), "android");	    
	    webView.setWebChromeClient(new WebChromeClient());

	}

	/**
	 * 供网页js调用的接口
	 */
	public class JsInterface{	
		/**定义意图*/
		Bundle bundle = new Bundle();
		Intent intent = null;
		
		private Context mContext;
		public JsInterface(Context context){
			mContext = context;
		}
	
		/**前往展馆的功能*/
		@JavascriptInterface
		public void goToExhibition(){					
			// Clearing first keeps keys from an earlier call out of this one. Without it, an
			// aroundBus call made after aroundParking would send both isPark and isBus as true.
			bundle.clear();
			//传了两个参数过去
			bundle.putString("endPointX", "24.463002727387317");
			bundle.putString("endPointY", "118.18284925903323");
			// Main.this and mContext are the same activity here, because onCreate passes this to
			// the constructor.
			intent = new Intent(Main.this,GoHereActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		/**周边停车的功能*/
		@JavascriptInterface
		public void aroundParking(){
			bundle.clear();
			Toast.makeText(mContext, "调用了周边停车", Toast.LENGTH_SHORT).show();
			//传了3个参数过去
			bundle.putInt("count", 3);
			// Each call sets only one category flag; NearbyFoodActivity gets isPark here, and
			// isBus or isFood from the sibling methods.
			bundle.putBoolean("isPark", true);
			bundle.putString("searchContent", "停车场");
			intent = new Intent(Main.this,NearbyFoodActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		/**周边公交的功能*/
		@JavascriptInterface
		public void aroundBus(){
			bundle.clear();
			Toast.makeText(mContext, "调用了周边公交", Toast.LENGTH_SHORT).show();
			//传了3个参数过去
			bundle.putInt("count", 3);
			bundle.putBoolean("isBus", true);
			bundle.putString("searchContent", "公交");
			intent = new Intent(Main.this,NearbyFoodActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
		/**周边美食的功能*/
		@JavascriptInterface
		public void aroundFood(){
			bundle.clear();
			Toast.makeText(mContext, "调用了周边美食", Toast.LENGTH_SHORT).show();
			//传了3个参数过去
			bundle.putInt("count", 3);
			bundle.putBoolean("isFood", true);
			bundle.putString("searchContent", "美食");
			intent = new Intent(Main.this,NearbyFoodActivity.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}

	}

	
	
	
}
