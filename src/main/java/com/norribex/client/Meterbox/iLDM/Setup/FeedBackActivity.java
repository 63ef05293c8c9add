/*
 * Collects free-text feedback and sends it to a cloud service off the UI thread. The back image
 * finishes the screen, clear empties the text box, and submit shows a spinner dialog while a
 * worker thread builds a UserInfo and calls sendFeedbackToCloud. The worker returns the result
 * through mHandler as a MSG_SUBMIT message. Its handler closes the dialog and shows a success or
 * failure toast, so pDialog is shared between submit and the handler.
 */
package com.norribex.client.Meterbox.iLDM.Setup;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.client.Meterbox.iLDM.Base_Activity;
import com.norribex.meterbox.ildm.network.entity.UserInfo;
import com.norribex.meterbox.ildm.network.impl.UserManagerImpl;

public class FeedBackActivity extends Base_Activity implements
		View.OnClickListener {
	EditText feedback_edit;
	ImageView back, clear, submit;
	private static final int MSG_SUBMIT = 0x10004;
	private ProgressDialog pDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_feedback);

		feedback_edit = (EditText) findViewById(R.id.feedback_edittext);

		back = (ImageView) findViewById(R.id.feedback_back);
		back.setOnClickListener(this);
		clear = (ImageView) findViewById(R.id.clear);
		clear.setOnClickListener(this);
		submit = (ImageView) findViewById(R.id.submit);
		submit.setOnClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_setup, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v == back)
			finish();
		else if (v == clear) {
			feedback_edit.getText().clear();
			feedback_edit.setText("");
		} else if (v == submit) {
			submit();
		}
	}

	/**
	 * Built with the no-argument constructor, so it is tied to the looper of the thread that
	 * creates the activity, the main thread; that is why handleMessage may touch the dialog and
	 * show toasts.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_SUBMIT: {
				// pDialog is the one made by the latest submit, since each submit call replaces
				// the field.
				pDialog.dismiss();
				Toast.makeText(FeedBackActivity.this,
						msg.arg1 == 1 ? R.string.Setup_Other_FeedBack_success : R.string.Setup_Other_FeedBack_failed,
						Toast.LENGTH_SHORT).show();
				break;
			}
			}
			super.handleMessage(msg);
		};
	};

	private void submit() {
		pDialog = new ProgressDialog(this);
		pDialog.setMessage(getResources().getString(R.string.network_wait));
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setTitle(getResources().getString(R.string.Setup_Other_Feedback));
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);

		new Thread() {
			public void run() {
				int ret = 0;
				try {
					UserManagerImpl userManager = new UserManagerImpl();

					UserInfo userInfo = new UserInfo();
					userInfo.setUserName("DEMO_CLIENT");
					userInfo.setFaceback(feedback_edit.getText().toString());

					ret = userManager.sendFeedbackToCloud(
							"PLD_USER_0140", userInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Success only when the cloud took the feedback (1); a failure or an error
				// also ends the dialog, with a failure toast.
				Message msg = new Message();
				msg.what = MSG_SUBMIT;
				msg.arg1 = ret;
				mHandler.sendMessage(msg);
			}
		}.start();
		// Called after start, yet the dialog is always shown before the handler can dismiss it:
		// the result message is queued on the same main thread that is still running this click.
		pDialog.show();
	}
}
