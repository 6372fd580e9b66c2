/*
 * Supplies the home grid's cells from two parallel arrays: site names and logo drawable resource
 * ids, both indexed by position. The count comes from names alone, so logos must be at least as
 * long, or getView throws for a position past its end.
 */
package com.online.jobs.australia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid cells for the home screen: each cell is a TextView with the site name and its logo above it.
 */
public class CustomAdapter extends BaseAdapter {

	private final Context context;
	private final String[] names;
	private final int[] logos;

	public CustomAdapter(Context context, String[] names, int[] logos) {
		this.context = context;
		this.names = names;
		this.logos = logos;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
		cell.setGravity(Gravity.CENTER);
		cell.setText(names[position]);
		// The logo goes in the top slot, so it sits above the name; tests read it back as
		// getCompoundDrawables()[1].
		cell.setCompoundDrawablesWithIntrinsicBounds(0, logos[position], 0, 0);
		return cell;
	}
}
