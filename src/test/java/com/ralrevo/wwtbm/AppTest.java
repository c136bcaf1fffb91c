/*
 * Drives the app under Robolectric. startGame builds the package's launch activity, idles its
 * looper and follows it into WwtbmActivity. answer clicks a button by finding the shown question
 * in questions.txt, and next follows each started activity with its intent. endOfGame reaches End
 * after one right and one wrong answer, and submitScore goes on to SubmitScore. The tests check
 * the ladder, the countdown and the End and SubmitScore screens, and the JSON that ScoreServer
 * records when started on port 80.
 */
package com.ralrevo.wwtbm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import scoreboard.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Before
	public void media() {
		// Gives every data source empty media info, so the shadow MediaPlayer can prepare the raw
		// sounds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Takes the activity most recently started from the given one, checks its class and builds it
	 * with that intent, so its extras reach getIntent.
	 */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static WwtbmActivity startGame() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralrevo.wwtbm");
		Activity welcome = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// Runs the work the launch activity posted within three seconds, which must start
		// WwtbmActivity before next reads it.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		return next(welcome, WwtbmActivity.class);
	}

	static void answer(WwtbmActivity game, boolean right) throws Exception {
		// The trailing "|" matches only a line whose first field is exactly the shown question,
		// not a longer one that starts with it.
		String shown = text(game, R.id.txtqs) + "|";
		for (String line : Files.readAllLines(Paths.get("src/main/assets/questions.txt"))) {
			if (line.startsWith(shown)) {
				// The line's last character must be the answer letter; for "C", index 2 is clicked
				// when right and (2+1)%4 = 3, option D, when wrong.
				int option = "ABCD".indexOf(line.charAt(line.length() - 1));
				game.btnOption[right ? option : (option + 1) % 4].performClick();
			}
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * The first right answer sets total to the first label, so every test built on this expects
	 * "Rs. 1,000".
	 */
	static End endOfGame() throws Exception {
		WwtbmActivity game = startGame();
		answer(game, true);
		answer(game, false);
		return next(game, End.class);
	}

	static void assertEnd(End end, String status, String total) {
		assertEquals(status, end.getIntent().getStringExtra("status"));
		assertEquals(total, end.getIntent().getStringExtra("total"));
	}

	@Test
	public void welcomeOpensTheGame() throws Exception {
		assertNotNull(startGame());
	}

	@Test
	public void rightAnswerMovesUpTheLadder() throws Exception {
		WwtbmActivity game = startGame();
		String first = text(game, R.id.txtqs);
		answer(game, true);
		assertEquals("Rs. 1,000", text(game, R.id.txtrupi));
		assertNotEquals(first, text(game, R.id.txtqs));
		// After one right answer the second label is highlighted and the first is cleared.
		assertEquals(Color.YELLOW, ((ColorDrawable) game.findViewById(R.id.txt2).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) game.findViewById(R.id.txt1).getBackground()).getColor());
	}

	@Test
	public void wrongAnswerEndsTheGameWithTheWinnings() throws Exception {
		assertEnd(endOfGame(), "Wrong Answer", "Rs. 1,000");
	}

	@Test
	public void countdownRunningOutEndsTheGame() throws Exception {
		WwtbmActivity game = startGame();
		// 10.5 s of the 30 s countdown leaves 19.5 s, which shows 19 and leaves the game running.
		ShadowLooper.idleMainLooper(10500, TimeUnit.MILLISECONDS);
		assertEquals("19", text(game, R.id.txtTime));
		assertFalse(game.isFinishing());
		// 20 more seconds passes 30 s in all, so onFinish ends the game with total still at "Rs.
		// 0".
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
		assertEnd(next(game, End.class), "Time Up", "Rs. 0");
	}

	@Test
	public void fifteenRightAnswersWin() throws Exception {
		WwtbmActivity game = startGame();
		for (int i = 0; i < 15; i++) {
			answer(game, true);
		}
		// Fifteen right answers raise level to 15 and make total the text of the top label.
		assertEnd(next(game, End.class), "You Won", "Rs. 1,00,00,000");
	}

	@Test
	public void endShowsHowTheGameEnded() throws Exception {
		End end = endOfGame();
		assertEquals("Wrong Answer", text(end, R.id.txtStatus));
		assertEquals("Rs. 1,000", text(end, R.id.txtTotal));
		assertEquals("Powered by Orvel", text(end, R.id.txtcopy));
	}

	@Test
	public void playAgainStartsANewGame() throws Exception {
		End end = endOfGame();
		end.findViewById(R.id.btnPlayAgain).performClick();
		assertTrue(end.isFinishing());
		next(end, WwtbmActivity.class);
	}

	@Test
	public void quitStopsTheSound() throws Exception {
		End end = endOfGame();
		end.findViewById(R.id.btnQuit).performClick();
		// mpwrong is static, so the sound started by the wrong answer can be checked after the
		// game activity has finished.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(WwtbmActivity.mpwrong).getState());
		assertTrue(end.isFinishing());
	}

	@Test
	public void backDoesNothingOnEnd() throws Exception {
		End end = endOfGame();
		end.onBackPressed();
		// End ignores back and keeps running.
		assertFalse(end.isFinishing());
	}

	static SubmitScore submitScore() throws Exception {
		End end = endOfGame();
		end.findViewById(R.id.btnSubmitScore).performClick();
		assertTrue(end.isFinishing());
		SubmitScore submit = next(end, SubmitScore.class);
		assertEquals("Rs. 1,000", text(submit, R.id.txtTotal));
		return submit;
	}

	static void send(SubmitScore submit) throws Exception {
		submit.findViewById(R.id.btnSubmit).performClick();
		// Polls for up to 100 × 50 ms = 5 s. The sleep gives the submission time off the main
		// thread, and idling the main looper delivers its result, until the progress dialog pd
		// closes.
		for (int i = 0; i < 100 && submit.pd.isShowing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void submitRecordsTheScoreAndReturnsToEnd() throws Exception {
		// Started before submitting and stopped in finally, so port 80 is freed even when an
		// assertion fails.
		HttpServer server = ScoreServer.start(80);
		try {
			SubmitScore submit = submitScore();
			((TextView) submit.findViewById(R.id.txtEmail)).setText("player@mail.test");
			((TextView) submit.findViewById(R.id.txtComment)).setText("fun");
			send(submit);
			// The recorded header shows the comment sent with a "WWTBM:" prefix.
			assertEquals("[{\"score\":\"Rs. 1,000\",\"email\":\"player@mail.test\",\"comment\":\"WWTBM:fun\"}]",
					ScoreServer.submissions.toString());
			// Confirming the success dialog must lead back to End with the same status and total.
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEnd(next(submit, End.class), "Wrong Answer", "Rs. 1,000");
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedSubmitIsNotShownAsSuccess() throws Exception {
		// No server runs here, so the post fails.
		SubmitScore submit = submitScore();
		send(submit);
		assertEquals("Score Submission Failed !", ShadowToast.getTextOfLatestToast());
		// The last dialog is still pd, so no success dialog was shown.
		assertSame(submit.pd, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void submitWithNoNetworkOpensTheSettings() throws Exception {
		SubmitScore submit = submitScore();
		// With no active network, submit shows a toast and opens the wireless settings without
		// creating pd.
		shadowOf((ConnectivityManager) submit.getSystemService(Activity.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		submit.findViewById(R.id.btnSubmit).performClick();
		assertEquals("No network Found !", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(submit).getNextStartedActivity().getAction());
		assertNull(submit.pd);
	}

	@Test
	public void cancelReturnsToEnd() throws Exception {
		SubmitScore submit = submitScore();
		submit.findViewById(R.id.btnCancel).performClick();
		assertEnd(next(submit, End.class), "Wrong Answer", "Rs. 1,000");
	}
}
