/*
 * Builds and shows a modal dialog from the dialog_num layout, with a message text and two buttons.
 */
package com.brivomex.straitsfair.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivomex.straitsfair.R;

	public class DialogTools {
		 public static void DialogStyleOne(final Activity context, String message, String look,String finish) {
				// ====================================对话框

				final Dialog dialog = new Dialog(context, R.style.dialog);
				// 设置它的ContentView
				dialog.setContentView(R.layout.dialog_num);
				// With these two flags set, neither an outside touch nor the back key closes the
				// dialog, so the look button's cancel() is the way it closes here.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);// 让用户回退后不让点击背面隐藏
				TextView tv_message = (TextView) dialog
						.findViewById(R.id.tv_message);
				TextView lookButton = (TextView) dialog.findViewById(R.id.btn_look);
				final TextView finishButton = (TextView) dialog
						.findViewById(R.id.btn_finish);
				tv_message.setText(message);
				lookButton.setTag(look);
				finishButton.setText(finish);
				lookButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// cancel() dismisses the dialog and would also run a cancel listener, but
						// none is set.
						dialog.cancel();
					}
				});

				finishButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
				dialog.show();
			
		}
	}
