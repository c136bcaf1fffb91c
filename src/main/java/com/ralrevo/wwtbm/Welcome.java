package com.ralrevo.wwtbm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Welcome extends Activity {
	protected boolean _active = true;
	protected int _splashTime = 5000;
	IntentToLogin mIntentToLogin;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.welcome);

		mIntentToLogin = new IntentToLogin(3000, 1000);
		mIntentToLogin.start();	
	}

	@Override
	protected void onDestroy() {
		mIntentToLogin.cancel();
		super.onDestroy();
	}
	
	// Opens the game screen when the splash countdown ends.
	private class IntentToLogin extends CountDownTimer {

		public IntentToLogin(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			startActivity(new Intent(Welcome.this, WwtbmActivity.class));
			finish();
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}
	}
}
