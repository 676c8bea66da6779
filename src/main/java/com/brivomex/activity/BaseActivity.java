/*
 * Common parent for the activities in this package. On creation it removes the window title,
 * builds a FinalHttp client with a 5000 timeout, and opens the "userInfo" and "configture"
 * preference files into static fields. Every activity that calls super.onCreate therefore shares
 * one set of preferences and editors, and these are reassigned each time any subclass is created.
 */
package com.brivomex.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import net.tsz.afinal.FinalHttp;

/**
 * 基类activity是一个基类，任何其他的Activity都得继承该类
 */
public class BaseActivity extends FragmentActivity {
	protected FinalHttp mFinalHttp;
	protected static SharedPreferences sUserInfoSharedPreferences;
	protected static SharedPreferences.Editor   sUserInfoEditor ;
	protected static SharedPreferences sConfigSharedPreferences;
	protected static SharedPreferences.Editor   sConfigEditor ;
	protected static final String IP="203.0.113.10";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before a subclass calls setContentView, which is why subclasses call
		// super.onCreate first.
		setNoTitile();  //将标题去掉
		mFinalHttp = new FinalHttp();  //实例化此类 
		mFinalHttp.configTimeout(5000);//超时时间
		sUserInfoSharedPreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
		sUserInfoEditor = sUserInfoSharedPreferences.edit();
		sUserInfoEditor.apply();
		sConfigSharedPreferences = getSharedPreferences("configture", MODE_PRIVATE);
		sConfigEditor = sConfigSharedPreferences.edit();
	}

	/*****************************************去掉标题*****************************/
	public void setNoTitile(){
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题
	}
	
}
