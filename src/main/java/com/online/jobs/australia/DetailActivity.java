/*
 * Shows a single job site in a WebView, chosen by the integer "object" extra on the launching
 * intent, along with two banner ads and an interstitial. onCreate builds the URL table and loads
 * siteUrls[index]. It then installs a client that keeps link navigation inside the view and
 * requests the ads. mCurrentUrl is written and read only by that client and holds the last URL it
 * loaded. The back key walks the WebView's history before falling back to the superclass.
 */
package com.online.jobs.australia;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends FragmentActivity {
	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
	ViewPager mViewPager;
	ListTabs[] tabs;
	private WebView myWebView;
	private String mCurrentUrl;
	private AdView admob_bottom_ad;
	private AdView admob_top_ad;
	private InterstitialAd interstitial;

	/**
	 * Sends one interstitial request and attaches a listener that calls displayInterstitial once
	 * the ad arrives, so it shows without any user action. The interstitial field must already be
	 * set, as onCreate does before calling this.
	 */
	private void LoadInterAd(boolean isSecond) {
		AdRequest adInterRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adInterRequest);
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	public void displayInterstitial() {
		// Shows the ad only if one has finished loading, and otherwise does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		tabs = new ListTabs[1];
		// Keep the same order as MainActivity's siteNames and siteUrls. Index i here must be the
		// same site as index i there.
		String[] siteUrls = { "http://www.seek.com.au/",
				"http://www.careerone.com.au/",
				"https://www.hays.com.au/jobs/",
				"https://jobactive.gov.au/",
				"https://www.adzuna.com.au/",
				"https://www.spotjobs.com/",
				"http://www.wowcareers.com.au/",
				"http://www.simplyhired.com.au/",
				"http://au.indeed.com/",
				"http://www.reed.co.uk/jobs/australia",
				"http://www.naukri.com/jobs-in-australia",
				"https://www.linkedin.com/company/logon-australia",
				"http://www.applydirect.com.au/",
				"http://joboutlook.gov.au/",
				"https://www.randstad.com.au/",
				"http://www.skilled.com.au/job-seekers/",
				"https://au.jora.com/",
				"https://www.taw.com.au/",
				"http://www.recruitaustralia.com/static/index.html",
				"http://www.careerjet.com.au/",
				"http://www.jobfinder.com.au/",
				"http://www.applynow.com.au/",
				"http://www.jobnet.com.au/pk/en/IT-Jobs/",
			};
		
		setContentView(R.layout.webview_tab);
		myWebView = (WebView) findViewById(R.id.webview);
		// Defaults to 0, the first site, when the extra is absent. Any value outside 0..22 throws
		// ArrayIndexOutOfBoundsException on the next line, because siteUrls holds 23 entries.
		int index = getIntent().getIntExtra("object", 0);

		myWebView.loadUrl(siteUrls[index]);
		myWebView.setBackgroundColor(Color.TRANSPARENT);
		myWebView.getSettings().setJavaScriptEnabled(true);

		myWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// A request for the URL this client just loaded steps back in history instead of
				// loading it again. Example: after A is loaded and stored, a second request for A
				// calls goBack(), while a request for B loads B and stores B.
				if ((mCurrentUrl != null) && (url != null) && url.equals(mCurrentUrl)) {
					myWebView.goBack();
				} else {
					view.loadUrl(url);
					mCurrentUrl = url;
				}
				// Returning true tells the WebView the app has handled the URL, so the link is
				// never passed to an outside browser.
				return true;
			}
		});
		admob_bottom_ad = (AdView) findViewById(R.id.adViewBottom);
		admob_top_ad = (AdView) findViewById(R.id.adViewTop);

		// One request object is built and shared by both banners.
		AdRequest adRequest = new AdRequest.Builder().build();

		admob_bottom_ad.loadAd(adRequest); /* admob banner */
		admob_top_ad.loadAd(adRequest); /* admob banner */
		LoadInterAd(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the press action is handled. Back goes through the WebView history while there is
		// any; with none left, the break leads to the superclass's default back handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (myWebView.canGoBack()) {
					myWebView.goBack();
					return true;
				}
				break;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
