// Stand-in for the ad service's AdRequest: it carries nothing, as the app sets no targeting.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
