// Stand-in for the ad service's banner view, which the registry here does not serve and which is
// not rebuilt: a plain strip that inflates from a layout and shows "Ad" once a request is loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	/**
	 * Adds a text child; the real view fetches ads.
	 */
	public void loadAd(AdRequest _request) {
		TextView _ad = new TextView(getContext());
		_ad.setText("Ad");
		_ad.setGravity(Gravity.CENTER);
		addView(_ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}
}
