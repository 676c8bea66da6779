/*
 * Home screen built on Main, which supplies the layout and WebView; onCreate records this instance
 * in a static field and adds the scan bridge to the page under the name straitsfair.
 */
package com.brivomex.straitsfair;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brivomex.activity.Main;

/**
 * 首页: Main's WebView page, with a handle that other screens load URLs into.
 */
public class MainActivity extends Main {
	/**
	 * Reassigned in every onCreate, so it names the latest instance; the scanner test expects the
	 * scanned page to load into its contentWebView.
	 */
	public static MainActivity mainActivityStatic;
	public WebView contentWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainActivityStatic = this;
		contentWebView = (WebView) findViewById(R.id.webView);
		contentWebView.addJavascriptInterface(new ScanInterface(), "straitsfair");
	}

	/**
	 * 扫一扫: opens the barcode scanner from the page.
	 */
	public class ScanInterface {
		@JavascriptInterface
		public void scan() {
			startActivity(new Intent(MainActivity.this, BarcodeScannerActivity.class));
		}
	}
}
