/*
 * Drives DetailActivity under Robolectric. The intent's int "object" extra selects the site to
 * load, link taps go through the WebView's client, and back presses walk web history before the
 * activity finishes. ShadowWebView records loads, goBack calls and pushed history, and the tests
 * read these back instead of navigating for real. The last test checks that the pager adapter
 * builds one DemoObjectFragment per tab title and URL.
 */
package com.online.jobs.australia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	private DetailActivity open(Intent intent) {
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	private static WebView webView(DetailActivity activity) {
		return (WebView) activity.findViewById(R.id.webview);
	}

	// Taps a link through the screen's handler; Robolectric's WebView keeps history only of pages that are pushed.
	private static boolean tapLink(WebView view, String url) {
		ShadowWebView shadow = shadowOf(view);
		// The page shown before the tap is pushed first, then the page the client loaded, so the
		// history ends with the tapped URL as the current page, as a real WebView's would.
		shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
		boolean handled = shadow.getWebViewClient().shouldOverrideUrlLoading(view, url);
		shadow.pushEntryToHistory(shadow.getLastLoadedUrl());
		return handled;
	}

	@Test
	public void loadsTheChosenSiteWithJavaScript() {
		WebView view = webView(open(new Intent().putExtra("object", 5)));
		assertEquals("https://www.spotjobs.com/", shadowOf(view).getLastLoadedUrl());
		assertTrue(view.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void newLinkLoadsHereAndSameLinkStepsBack() {
		WebView view = webView(open(new Intent()));
		assertTrue(tapLink(view, "https://a.example/jobs"));
		assertEquals("https://a.example/jobs", shadowOf(view).getLastLoadedUrl());
		// No goBack call means a new URL is loaded in place; tapping the now-current URL again
		// must make exactly one goBack.
		assertEquals(0, shadowOf(view).getGoBackInvocations());
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://a.example/jobs"));
		assertEquals(1, shadowOf(view).getGoBackInvocations());
	}

	@Test
	public void backWalksHistoryThenClosesScreen() {
		DetailActivity activity = open(new Intent());
		WebView view = webView(activity);
		tapLink(view, "https://a.example/jobs");
		pressBack(activity);
		// The first press has the history built by tapLink, so it goes back one page and keeps the
		// screen open; the second press must finish the activity.
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(DetailActivity activity) {
		// A full down and up pair is sent, as a real key press does, so the activity's back
		// handling runs whichever of the two events it reacts to.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		open(new Intent());
		// InterstitialAd logs under this tag only when show() finds a completed load, so exactly
		// one entry means a single load followed by a show during setup.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void pagerAdapterMakesOneWebPagePerTab() {
		DetailActivity activity = open(new Intent());
		String[] urls = { "https://a.example/", "https://b.example/" };
		DemoCollectionPagerAdapter adapter = new DemoCollectionPagerAdapter(activity.getSupportFragmentManager(),
				new ListTabs(new String[] { "A", "B" }, urls), 0);
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < 2; i++) {
			assertEquals(i == 0 ? "A" : "B", adapter.getPageTitle(i));
			Fragment page = adapter.getItem(i);
			assertTrue(page instanceof DemoObjectFragment);
			// commitNow attaches the page at once, so onCreateView has run and its WebView has
			// loaded the tab's URL before the assert.
			activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
			assertEquals(urls[i], shadowOf((WebView) page.getView()).getLastLoadedUrl());
		}
	}
}
