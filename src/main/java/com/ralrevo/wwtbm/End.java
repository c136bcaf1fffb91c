/*
 * Shows the end-of-game result screen: it reads the "status" and "total" string extras from the
 * launching intent, displays them, and offers three ways out. Play again plays a sound and opens
 * the game screen; submit forwards the same two extras to SubmitScore, which hands them back to a
 * new End screen when it is done; quit stops a player owned by the game screen. Each path finishes
 * this activity before starting the next one, so result screens do not pile up on the back stack,
 * and the back key is ignored.
 */
package com.ralrevo.wwtbm;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

public class End extends Activity {

	MediaPlayer mp;
	TextView txtTotal, txtStatus, txtcopy;
	Button btnPlayAgain, btnSubmitScore, btnQuit;
	String status, total;
	Handler handler = null;
	String copyright = "Powered by Orvel";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.end);

		IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);

		imAdView.loadNewAd();

		IMAdRequest request = new IMAdRequest();
		request.setTestMode(false);
		imAdView.setIMAdRequest(request);
		imAdView.setIMAdListener(null);

		// Created once and captured as final so the play-again listener can start it without a
		// field.
		final MediaPlayer mpnewqs = MediaPlayer.create(this, R.raw.newqs);

		txtcopy = (TextView) findViewById(R.id.txtcopy);
		txtcopy.setText(copyright);

		btnPlayAgain = (Button) findViewById(R.id.btnPlayAgain);
		btnSubmitScore = (Button) findViewById(R.id.btnSubmitScore);
		btnQuit = (Button) findViewById(R.id.btnQuit);

		txtTotal = (TextView) findViewById(R.id.txtTotal);
		txtStatus = (TextView) findViewById(R.id.txtStatus);

		// These are kept in fields so the submit listener can pass them on unchanged.
		status = getIntent().getStringExtra("status");
		total = getIntent().getStringExtra("total");

		txtTotal.setText(total);
		txtStatus.setText(status);

		btnPlayAgain.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					mpnewqs.start();
					End.this.finish();
					Intent i = new Intent();
					startActivity(i.setClass(End.this, WwtbmActivity.class));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		btnSubmitScore.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// The same extras go forward so SubmitScore can show the total and later
					// return both values to a fresh End screen.
					End.this.finish();
					Intent i = new Intent();
					i.putExtra("status", status);
					i.putExtra("total", total);
					startActivity(i.setClass(End.this, SubmitScore.class));
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		btnQuit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					// This stops the wrong-answer player that the game screen holds statically;
					// finish runs only if that stop call returns normally.
					WwtbmActivity.mpwrong.stop();
					End.this.finish();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on the result screen.
	}

}
