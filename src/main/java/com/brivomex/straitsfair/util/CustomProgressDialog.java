/*
 * Loading dialog in the app's dialog style whose text is set after creation; callers must go
 * through createDialog, since the constructor is private.
 */
package com.brivomex.straitsfair.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.brivomex.straitsfair.R;

//加载框
public class CustomProgressDialog extends Dialog {

	private CustomProgressDialog(Context context) {
		super(context, R.style.dialog);
		// Setting the layout here is what lets setMessage find tv_loadingmsg.
		setContentView(R.layout.dialog_progress);
	}

	public static CustomProgressDialog createDialog(Context context) {
		return new CustomProgressDialog(context);
	}

	public void setMessage(String message) {
		((TextView) findViewById(R.id.tv_loadingmsg)).setText(message);
	}
}
