/*
 * Collects an email and a comment for the score passed in as "total" and posts them to a
 * scoreboard server. Submit first checks for an active connection; if there is one, it shows a
 * progress dialog and starts RequestThread, and if not, it opens the wireless settings. The thread
 * builds the JSON and sends it, sets the shared field text only on an HTTP 200 reply, and then
 * always messages handler. The handler runs on the main thread, dismisses the dialog, and shows
 * either the success dialog or a failure toast. Cancel and the success dialog both finish this
 * screen and start a new End screen with the original extras.
 */
package com.ralrevo.wwtbm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitScore extends Activity {

	EditText txtEmail, txtComment;
	TextView txtTotal, txtcopy;
	String email, comment, text, status, total, jsonResponse, jsonResponseinfo;
	String copyright = "Powered by Orvel";
	Button btnSubmit, btnCancel;
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_score);
		IMAdView imAdView = (IMAdView) findViewById(R.id.imAdview);

		imAdView.loadNewAd();

		IMAdRequest request = new IMAdRequest();
		request.setTestMode(false);
		imAdView.setIMAdRequest(request);
		imAdView.setIMAdListener(null);

		txtcopy = (TextView) findViewById(R.id.txtcopy);
		txtcopy.setText(copyright);

		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		txtEmail = (EditText) findViewById(R.id.txtEmail);
		txtComment = (EditText) findViewById(R.id.txtComment);
		txtTotal = (TextView) findViewById(R.id.txtTotal);

		status = getIntent().getStringExtra("status");
		total = getIntent().getStringExtra("total");
		txtTotal.setText(total);

		btnSubmit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo info = cManager.getActiveNetworkInfo();
				// getActiveNetworkInfo returns null when no network is active, so it is checked
				// before isConnected is called.
				if (info != null && info.isConnected()) {
					// false makes the dialog indeterminate and true lets the user cancel it;
					// cancelling only hides the dialog and leaves the thread running.
					pd = ProgressDialog.show(SubmitScore.this, "",
							"Submitting Score.....", false, true);
					new RequestThread().start();
				} else {
					Toast toast = Toast.makeText(getApplicationContext(),
							"No network Found !", Toast.LENGTH_LONG);
					toast.show();
					startActivity(new Intent(
							android.provider.Settings.ACTION_WIRELESS_SETTINGS));

				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				SubmitScore.this.finish();
				Intent i = new Intent();
				i.putExtra("status", status);
				i.putExtra("total", total);
				startActivity(i.setClass(SubmitScore.this, End.class));

			}
		});

	}

	// Called by the upload thread once the request has finished.
	Handler handler = new Handler() {

		// A non-null text is the only sign of success; it stays null when the reply was not 200 or
		// when an exception was caught.
		public void handleMessage(Message msg) {
			pd.dismiss();
			if (text != null) {
				successDialog(btnSubmit);
			} else {
				Toast.makeText(getApplicationContext(), "Score Submission Failed !",
						Toast.LENGTH_LONG).show();
			}
		}

	};

	class RequestThread extends Thread {

		public void run() {
			// Reset on every run so a success from an earlier submit cannot be mistaken for this
			// one.
			text = null;
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(
					"http://scoreboard.example/submit_score.php");
			JSONObject json = new JSONObject();

			try {

				// total is the string extra as received, so the score is sent as a JSON string
				// rather than a number.
				json.put("score", total);
				json.put("email", txtEmail.getText().toString());
				json.put("comment", "WWTBM:" + txtComment.getText().toString());
				JSONArray postjson = new JSONArray();
				postjson.put(json);
				// The payload reaches the server in two ways: serialized into a json request
				// header, and as the array stored under jsonpost in the request params; no request
				// body is set.
				httppost.setHeader("json", json.toString());
				httppost.getParams().setParameter("jsonpost", postjson);
				System.out.print(json);
				HttpResponse response = httpclient.execute(httppost);
				// Only status 200 counts; a reply such as 500 leaves text null and leads to the
				// failure toast.
				if (response != null && response.getStatusLine().getStatusCode() == 200) {

					text = "Score Submission Successful....";

				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached after success or after any of the caught exceptions, so the handler is still
			// messaged and the progress dialog dismissed when the request fails.
			httpclient.getConnectionManager().shutdown();
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * OK mirrors cancel: it finishes this screen and opens a new End screen with the original
	 * status and total.
	 */
	public void successDialog(View v) {
		new AlertDialog.Builder(this)
				.setMessage(
						"Score Submission Successful..Give 5 star to app to support us")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						SubmitScore.this.finish();
						Intent i = new Intent();
						i.putExtra("status", status);
						i.putExtra("total", total);
						startActivity(i.setClass(SubmitScore.this, End.class));
					}
				}).show();

	}

}
