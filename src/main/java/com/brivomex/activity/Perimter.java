/*
 * Holds the same four page-callable actions as Main.JsInterface, but as a standalone object built
 * with a Context. Each method clears the shared Bundle, fills the same extras, and starts
 * GoHereActivity or NearbyFoodActivity through that context rather than through itself.
 */
package com.brivomex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * 本类继承BaseActivity
 */
public class Perimter extends BaseActivity{	
	/**定义意图*/
	private Intent intent = null;
	Bundle bundle = new Bundle();
	
	private Context mContext;
	/**
	 * The passed context shows every toast and starts every target activity, so it must be able to
	 * launch activities, as an Activity can.
	 */
	public Perimter(Context context){
		mContext = context;
	}

	/**前往展馆的功能*/
	@JavascriptInterface
	public void goToExhibition(){					
		bundle.clear();
		//传了两个参数过去
		bundle.putString("endPointX", "24.463002727387317");
		bundle.putString("endPointY", "118.18284925903323");
		intent = new Intent(mContext,GoHereActivity.class);
		intent.putExtras(bundle);
		mContext.startActivity(intent);
	}
	
	/**周边停车的功能*/
	@JavascriptInterface
	public void aroundParking(){
		bundle.clear();
		Toast.makeText(mContext, "调用了周边停车", Toast.LENGTH_SHORT).show();
		//传了3个参数过去
		bundle.putInt("count", 3);
		// Every nearby search sends a count of 3 and a search term; only the boolean key differs
		// between parking, bus and food.
		bundle.putBoolean("isPark", true);
		bundle.putString("searchContent", "停车场");
		intent = new Intent(mContext,NearbyFoodActivity.class);
		intent.putExtras(bundle);
		mContext.startActivity(intent);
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
		intent = new Intent(mContext,NearbyFoodActivity.class);
		intent.putExtras(bundle);
		mContext.startActivity(intent);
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
		intent = new Intent(mContext,NearbyFoodActivity.class);
		intent.putExtras(bundle);
		mContext.startActivity(intent);

	}

}
