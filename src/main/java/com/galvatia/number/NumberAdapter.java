/*
 * Feeds a list of integers to an AdapterView, showing each as text over a background picked at
 * random from six drawables. The picks are kept in bg_list by position and made lazily in getView,
 * so a position keeps the same background across redraws and view recycling until ClearList
 * empties the list, after which new picks are made.
 */
package com.galvatia.number;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

class NumberAdapter extends BaseAdapter{

	Context mContext;
	int layout;
	LayoutInflater inf;
	ArrayList<Integer> number;
	boolean generated = false;
	ArrayList<Integer> bg_num = new ArrayList<Integer>();
	ArrayList<Integer> bg_list = new ArrayList<Integer>();

	public NumberAdapter(Context context, int alayout, ArrayList<Integer> anumber) {          
		// Context initialize
		mContext = context;
		// Array initialize
		number = anumber;
		layout = alayout;
		// Inflater initialize
		inf = (LayoutInflater)context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		// Number of items
		return number.size();
	}

	// Get item
	public Object getItem(int position) {
		return number.get(position);
	}

	public long getItemId(int position) {
		// Obtain item id
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			// Recycled views are reused as given; only a missing one is inflated, with no parent
			// attached.
			v = inf.inflate(layout, null);
		}

		ImageView inum_pic = v.findViewById(R.id.number_bgiv);
		TextView inum_txt = v.findViewById(R.id.number_txt);

		// Grows bg_list one random pick at a time up to this position; asking first for position 3
		// with an empty list adds four entries, for 0 to 3.
		while (bg_list.size() <= position)
			GenerateBg();
		inum_pic.setImageResource(bg_list.get(position));
		inum_txt.setText(Integer.toString(number.get(position)));

		return v;
	}

	/**
	 * bg_list gains one entry per position and is emptied only by ClearList.
	 */
	private void GenerateBg(){
		// 그림추가
		bg_num.clear();
		bg_num.add(R.drawable.number_bg1);
		bg_num.add(R.drawable.number_bg3);
		bg_num.add(R.drawable.number_bg4);
		bg_num.add(R.drawable.number_bg5);
		bg_num.add(R.drawable.number_bg6);
		bg_num.add(R.drawable.number_bg7);

		Collections.shuffle(bg_num);

		bg_list.add(bg_num.get(0));
	}

	public void ClearList(){
		bg_list.clear();
	}

	/**
	 * A position past the last one shown throws IndexOutOfBoundsException.
	 */
	public int getImage(int position){
		return bg_list.get(position);
	}
}
