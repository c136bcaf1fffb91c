/*
 * Splash screen that shows the welcome layout, then after a 3000 ms countdown opens the game
 * screen and finishes itself.
 */
package com.ralrevo.wwtbm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

public class Welcome extends Activity {
	protected boolean _active = true;
	protected int _splashTime = 5000;
	IntentToGame mIntentToGame;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.welcome);

		// The countdown runs 3000 ms with 1000 ms ticks; onTick is empty, so only onFinish has any
		// effect.
		mIntentToGame = new IntentToGame(3000, 1000);
		mIntentToGame.start();	
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onFinish from launching the game after this screen is gone, for example
		// when the user leaves during the splash.
		mIntentToGame.cancel();
		super.onDestroy();
	}
	
	// Opens the game screen when the splash countdown ends.
	private class IntentToGame extends CountDownTimer {

		public IntentToGame(long millisInFuture, long countDownInterval) {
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
