/*
 * Starts a map search for the searchContent extra and closes itself straight away.
 */
package com.brivomex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 周边搜索: hands a nearby search for searchContent to the device's map app.
 */
public class NearbyFoodActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String searchContent = getIntent().getStringExtra("searchContent");
		// geo:0,0 with q asks the map app to search near the user; Uri.encode percent-encodes text
		// such as 公交.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(searchContent))));
		finish();
	}
}
