/*
 * Turns the endPointX and endPointY extras into a map intent and closes itself.
 */
package com.brivomex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 前往展馆: hands the hall's position to the device's map app.
 */
public class GoHereActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// endPointX becomes the first geo number, which geo URIs read as latitude; the intent must
		// carry extras or getExtras() gives nothing to read.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + bundle.getString("endPointX") + "," + bundle.getString("endPointY"))));
		finish();
	}
}
