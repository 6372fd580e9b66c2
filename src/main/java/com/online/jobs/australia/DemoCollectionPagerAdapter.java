/*
 * Pager adapter that builds one DemoObjectFragment per tab from a ListTabs instance. Each fragment
 * gets that tab's tab_postfix string under the "object" key, and the page title is the matching
 * tabs entry. The page count is tabs.length, so tab_postfix needs at least that many entries.
 */
package com.online.jobs.australia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

	private ListTabs tabsData = null;
	private int index = 0;

	public DemoCollectionPagerAdapter(FragmentManager fm, ListTabs data, int i) {
		super(fm);
		this.tabsData = data;
		this.index = i;
	}

	@Override
	public Fragment getItem(int i) {
		// A new fragment is created on every call, and its only data is the argument bundle.
		Fragment fragment = new DemoObjectFragment();
		Bundle args = new Bundle();
		args.putString("object", tabsData.tab_postfix[i]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return tabsData.tabs.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabsData.tabs[position];
	}

}
