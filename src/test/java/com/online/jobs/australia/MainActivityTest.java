/*
 * Runs MainActivity under Robolectric and checks the home grid, item taps, both action-bar menu
 * entries and the interstitial ad. Cells are compared with MainActivity's static siteNames and
 * imgs arrays. Started intents are read from the activity's shadow, and nothing is actually
 * launched.
 */
package com.online.jobs.australia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private GridView grid;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(MainActivity.class);
		grid = (GridView) activity.findViewById(R.id.gridView1);
	}

	@Test
	public void gridShowsEverySiteInOrderWithItsLogo() {
		// 23 is the expected number of sites, so adding one means changing this count and the loop
		// bound.
		assertEquals(23, grid.getAdapter().getCount());
		for (int i = 0; i < 23; i++) {
			TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
			assertEquals(MainActivity.siteNames[i], cell.getText().toString());
			assertEquals(MainActivity.imgs[i], shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());
		}
	}

	@Test
	public void tapOnSiteToastsItsNameAndOpensIt() {
		View cell = grid.getChildAt(3);
		// 3 serves as both position and id, which matches CustomAdapter's getItemId, and the
		// fourth site is expected to open with 3 as its extra.
		grid.performItemClick(cell, 3, 3);
		assertEquals("JobSearch", ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("object", -1));
	}

	// Picks the item from the action bar's menu, as a tap on it does.
	private void clickMenuItem(int id) {
		Toolbar actionBar = (Toolbar) activity.findViewById(R.id.action_bar);
		assertTrue(actionBar.getMenu().performIdentifierAction(id, 0));
	}

	private void assertMenuItemViews(int id, String uri) {
		clickMenuItem(id);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(uri, started.getDataString());
	}

	@Test
	public void rateOpensTheMarketPage() {
		assertMenuItemViews(R.id.action_rate, "market://details?id=com.online.jobs.australia");
	}

	@Test
	public void rateWithoutMarketAppToastsInsteadOfCrashing() {
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no activity handles, and the rate action must answer with the toast below.
		shadowOf(activity.getApplication()).checkActivities(true);
		clickMenuItem(R.id.action_rate);
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		assertMenuItemViews(R.id.action_moreapps, "https://play.google.com/store/apps/developer?id=Example+Developer&hl=en");
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Setup alone must show the ad exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}
