/*
 * Robolectric tests drive MainActivity through its grid: tap finds a number's shuffled position,
 * play finishes a round with the main looper clock moved forward, and assertBoard checks that all
 * nine tiles are visible and drawn from the current list.
 */
package com.galvatia.number;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test gets a new activity and a freshly dealt board.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** A visible tile with position i's number and the background getImage names. */
	void assertTile(View tile, int i) {
		assertEquals(View.VISIBLE, tile.getVisibility());
		assertEquals(activity.number.get(i).toString(), ((TextView) tile.findViewById(R.id.number_txt)).getText().toString());
		ImageView bg = tile.findViewById(R.id.number_bgiv);
		assertEquals(activity.adapter.getImage(i), shadowOf(bg.getDrawable()).getCreatedFromResId());
	}

	void assertBoard() {
		// Runs pending main-looper work so the grid lays out its children.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(9, activity.grid.getChildCount());
		for (int i = 0; i < 9; i++)
			assertTile(activity.grid.getChildAt(i), i);
	}

	void tap(int n) {
		int position = activity.number.indexOf(n);
		activity.grid.performItemClick(activity.grid.getChildAt(position), position, position);
	}

	/** Taps 1 to 9 in order, the last one after the given seconds. */
	String play(int seconds) {
		for (int n = 1; n < 9; n++)
			tap(n);
		// Moving the looper clock also moves SystemClock.elapsedRealtime, so the round lasts about
		// this many seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		tap(9);
		assertBoard();
		return activity.best_txt.getText().toString();
	}

	@Test
	public void playsBoardsAndKeepsBestTime() {
		// Tapping 2 while next is 1 is ignored, so no tile hides and no time is saved.
		tap(2);
		assertBoard();
		assertEquals("", activity.best_txt.getText().toString());
		String best = play(3);
		// Laying out the board moves the clock a little
		assertEquals(3.0, Double.parseDouble(best), 0.1);
		// The slower five-second round is saved too, but the best stays the three-second one.
		assertEquals(best, play(5));
	}

	@Test
	public void reusedTileShowsItsNewPosition() {
		activity.adapter.ClearList();
		View tile = activity.adapter.getView(8, null, activity.grid);
		assertTile(tile, 8);
		assertTile(activity.adapter.getView(0, tile, activity.grid), 0);
	}
}
