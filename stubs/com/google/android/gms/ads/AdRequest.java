// Stand-in for the Google Mobile Ads SDK's AdRequest: the ad service is not rebuilt here. A request
// carries nothing; AdView.loadAd takes it and shows no ad.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	/**
	 * This Builder has no setters, unlike the SDK's.
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
