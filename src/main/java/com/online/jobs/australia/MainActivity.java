/*
 * Home screen that shows job sites in a grid and opens the tapped one in DetailActivity. The
 * tapped grid position is sent as the "object" extra, and DetailActivity uses it as an index into
 * its own URL table, so that table must keep the same order as siteNames and imgs. onCreate also
 * loads two banner ads and an interstitial that shows itself as soon as it loads. The options menu
 * opens this app's store page or a developer page, and shows a toast when no app can open the
 * link.
 */
package com.online.jobs.australia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity {

	GridView gridView;
	/**
	 * Index i of siteNames, imgs and siteUrls describes the same site. All three hold 23 entries
	 * and must stay aligned when sites are added, removed or reordered.
	 */
	static final String[] siteNames = new String[] { "Seek", "CareerOne",
			"Hays Australia", "JobSearch", "AdZuna", "SpotJobs", "WOWCareers",
			"SimplyHired", "Indeed", "Reed", "Naukri Australia",
			"Linkedin Australia", "ApplyDirect", "JobOutlook",
			"RandStad Australia", "Skilled", "Jora", "Taw", "Recruit",
			"CareerJet Australia", "JobFinder Australia", "ApplyNow", "JobNet" };

	// Logo drawables for each job site, in the same order as siteNames
	static final int[] imgs = new int[] { R.drawable.seek,
			R.drawable.careerone, R.drawable.hays, R.drawable.jobsearch,
			R.drawable.adzuna, R.drawable.spotjobs, R.drawable.wowcareers,
			R.drawable.simplyhired, R.drawable.indeed, R.drawable.reed,
			R.drawable.naukri, R.drawable.linkedin, R.drawable.applydirect,
			R.drawable.joboutlook, R.drawable.randstad, R.drawable.skilled,
			R.drawable.jora, R.drawable.taw, R.drawable.recruit,
			R.drawable.careerjet, R.drawable.jobfinder, R.drawable.applynow,
			R.drawable.jobnet };
	private AdView admob_bottom_ad;
	private AdView admob_top_ad;
	private InterstitialAd interstitial;

	String siteUrls[] = { "http://www.seek.com.au/",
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
			"http://www.jobnet.com.au/pk/en/IT-Jobs/" };

	/**
	 * Requests an interstitial and shows it from the onAdLoaded callback, so the ad appears on its
	 * own once it has loaded. It relies on interstitial being created earlier in onCreate.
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
		// The isLoaded check keeps show() from being called before an ad has arrived.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// These lookups depend on setContentView having already inflated activity_main.
		gridView = (GridView) findViewById(R.id.gridView1);
		admob_bottom_ad = (AdView) findViewById(R.id.adViewBottom);
		admob_top_ad = (AdView) findViewById(R.id.adViewTop);
		// The interstitial is created here, before LoadInterAd at the end of onCreate uses it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// One request object is shared by both banners.
		AdRequest adRequest = new AdRequest.Builder().build();
		admob_bottom_ad.loadAd(adRequest); /* admob banner */
		admob_top_ad.loadAd(adRequest); /* admob banner */

		CustomAdapter adapter = new CustomAdapter(this, siteNames, imgs);

		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The cast means each grid cell view must be a TextView, or this throws
				// ClassCastException. Its text becomes the toast message.
				Toast.makeText(getApplicationContext(), ((TextView) v).getText(), Toast.LENGTH_SHORT).show();
				// position is 0-based. Example: tapping the third cell, Hays Australia, sends 2,
				// and DetailActivity loads its siteUrls[2], the Hays URL.
				startActivity(new Intent(MainActivity.this, DetailActivity.class).putExtra("object", position));
			}
		});
		LoadInterAd(false);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	private void launchMarket() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	private void launchMoreApps() {
		// An https link, so a browser can open it as well as a store app.
		Uri uri = Uri
				.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en");
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Starts as handled. Only ids that match neither custom item go to the superclass, whose
		// result is returned instead.
		boolean handled = true;

		if (id == R.id.action_rate) {
			launchMarket();
		} else if (id == R.id.action_moreapps) {
			launchMoreApps();
		} else {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;

	}
}
