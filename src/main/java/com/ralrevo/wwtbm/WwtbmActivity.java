/*
 * Runs the quiz: it reads questions.txt from the assets, splits each line on "|", shuffles the
 * lines and shows them one at a time against a ladder of 15 level labels. Each of the four option
 * buttons compares its letter with field 5 of the current question. A right answer copies the
 * current level label into total and advances; a wrong answer or a 30-second timeout calls end.
 * end passes status and total to End and finishes this activity, and showQuestion restarts the
 * countdown after each level change.
 */
package com.ralrevo.wwtbm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

public class WwtbmActivity extends Activity {

	static MediaPlayer mpwrong;
	MediaPlayer mpright;
	TextView txtqs, txtrupi, txtTime;
	TextView[] txtLevel;
	Button[] btnOption;
	/**
	 * Each entry holds field 0 as the question, fields 1 to 4 as options A to D, and field 5 as
	 * the letter of the right answer.
	 */
	ArrayList<String[]> questions = new ArrayList<String[]>();
	int level = 0;
	/**
	 * Shown in txtrupi; it holds the label of the last level answered right.
	 */
	String total = "Rs. 0";
	CountDownTimer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mpwrong = MediaPlayer.create(this, R.raw.wrong);
		mpright = MediaPlayer.create(this, R.raw.right);

		txtqs = (TextView) findViewById(R.id.txtqs);
		txtrupi = (TextView) findViewById(R.id.txtrupi);
		txtTime = (TextView) findViewById(R.id.txtTime);
		int[] levelIds = { R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4,
				R.id.txt5, R.id.txt6, R.id.txt7, R.id.txt8, R.id.txt9,
				R.id.txt10, R.id.txt11, R.id.txt12, R.id.txt13, R.id.txt14,
				R.id.txt15 };
		txtLevel = new TextView[levelIds.length];
		for (int i = 0; i < levelIds.length; i++) {
			txtLevel[i] = (TextView) findViewById(levelIds[i]);
		}
		btnOption = new Button[] { (Button) findViewById(R.id.btnOptionA),
				(Button) findViewById(R.id.btnOptionB),
				(Button) findViewById(R.id.btnOptionC),
				(Button) findViewById(R.id.btnOptionD) };

		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getAssets().open("questions.txt")));
			String line;
			while ((line = reader.readLine()) != null) {
				// split takes a regex, so the pipe is escaped.
				questions.add(line.split("\\|"));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Collections.shuffle(questions);

		for (int i = 0; i < btnOption.length; i++) {
			final String letter = "ABCD".substring(i, i + 1);
			btnOption[i].setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Button index i gives the letter, so button 2 compares "C".
					if (letter.equals(questions.get(level)[5])) {
						mpright.start();
						// Read before level++, so total is the amount just won, e.g. txt1's text
						// after the first right answer.
						total = txtLevel[level].getText().toString();
						txtLevel[level].setBackgroundColor(Color.TRANSPARENT);
						level++;
						// After the fifteenth right answer level is 15, so showQuestion never
						// indexes past txtLevel.
						if (level == txtLevel.length) {
							end("You Won");
						} else {
							showQuestion();
						}
					} else {
						mpwrong.start();
						end("Wrong Answer");
					}
				}
			});
		}
		showQuestion();
	}

	void showQuestion() {
		String[] question = questions.get(level);
		txtqs.setText(question[0]);
		for (int i = 0; i < btnOption.length; i++) {
			btnOption[i].setText(question[i + 1]);
		}
		txtrupi.setText(total);
		txtLevel[level].setBackgroundColor(Color.YELLOW);

		// Cancelling the previous countdown keeps only one timer ticking.
		if (timer != null) {
			timer.cancel();
		}
		timer = new CountDownTimer(30000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division floors, so 19500 ms left shows 19.
				txtTime.setText("" + millisUntilFinished / 1000);
			}

			@Override
			public void onFinish() {
				mpwrong.start();
				end("Time Up");
			}
		}.start();
	}

	void end(String status) {
		// timer is set because onCreate always calls showQuestion first.
		timer.cancel();
		Intent i = new Intent();
		i.putExtra("status", status);
		i.putExtra("total", total);
		startActivity(i.setClass(WwtbmActivity.this, End.class));
		finish();
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
