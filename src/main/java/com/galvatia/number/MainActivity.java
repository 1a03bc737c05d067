/*
 * Runs a nine-tile tapping game: number is the list the adapter shows, Deal shuffles it in place,
 * and the click listener checks taps against next and saves the round's seconds to NumDB.
 */
package com.galvatia.number;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

/** Deals the numbers 1 to 9; tapping them in rising order finishes level 1 and saves its time. */
public class MainActivity extends Activity{

	static final int LEVEL = 1;
	NumDB db;
	NumberAdapter adapter;
	ArrayList<Integer> number = new ArrayList<Integer>();
	GridView grid;
	TextView best_txt;
	int next;
	long start;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		grid = findViewById(R.id.number_grid);
		best_txt = findViewById(R.id.best_txt);

		db = new NumDB(this, "number.db", null, 1);
		db.SetRD_DB();

		for (int i = 1; i <= 9; i++)
			number.add(i);
		adapter = new NumberAdapter(this, R.layout.number_item, number);

		grid.setOnItemClickListener((parent, view, position, id) -> {
			// Only the next number counts; its tile is hidden
			if (number.get(position) != next)
				return;
			view.setVisibility(View.INVISIBLE);
			// next++ compares before adding one, so taps on 1 to 8 return, while the tap on 9
			// tests 9 < 9 and ends the round.
			if (next++ < number.size())
				return;

			num_record_item record = new num_record_item();
			// Elapsed milliseconds over 1000.0 give seconds, e.g. 3000 ms gives 3.0.
			record.add_data(LEVEL, (SystemClock.elapsedRealtime() - start) / 1000.0);
			db.addTime(record);
			// getMinTime refills record with the level's lowest saved time, which best_txt then
			// shows.
			db.getMinTime(LEVEL, record);
			best_txt.setText(String.valueOf(record.getTime()));
			Deal();
		});
		Deal();
	}

	void Deal(){
		Collections.shuffle(number);
		adapter.ClearList();
		grid.setAdapter(adapter);
		next = 1;
		start = SystemClock.elapsedRealtime();
	}
}
