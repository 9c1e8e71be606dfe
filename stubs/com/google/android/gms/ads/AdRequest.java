// Stand-in for the ad service's request, which the registry here does not serve: an empty request
// that the Builder makes and AdView.loadAd takes.
package com.google.android.gms.ads;

public class AdRequest {
	
	public static class Builder {
		
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
