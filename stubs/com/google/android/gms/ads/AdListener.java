// Stand-in for the ad service's AdListener: the one callback the app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
