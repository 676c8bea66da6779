/*
 * Shows the page at RAMconstant.zwUrl with an enter button. findViews must run before
 * registerEvents, because the listener goes on the button findViews looks up; the click stores the
 * welcome preference, opens MainActivity and finishes.
 */
package com.brivomex.straitsfair;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.brivomex.straitsfair.common.BaseActivity;
import com.brivomex.straitsfair.util.RAMconstant;

import me.xiaopan.android.preference.PreferencesUtils;

/**
 * 欢迎页: shown until its button is pressed once; later starts go straight to the home page.
 */
public class Welcome extends BaseActivity {
	private WebView webView;
	private Button enterButton;

	@Override
	public void findViews() {
		setContentView(R.layout.activity_welcome);
		webView = (WebView) findViewById(R.id.welcome_webview);
		enterButton = (Button) findViewById(R.id.btn_enter);
	}

	@Override
	public void registerEvents() {
		enterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// LogoActivityTest seeds this same key and value to route the splash straight to
				// MainActivity.
				PreferencesUtils.putString(Welcome.this, "welcome", "welcome");
				SkipActivity(MainActivity.class);
				finish();
			}
		});
	}

	@Override
	public void init() {
		webView.loadUrl(RAMconstant.zwUrl);
	}
}
