// Stand-in for the InMobi ad SDK's banner view: an empty view that serves no ad.
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {

	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty, so no ad loads, unlike the SDK's view.
	 */
	public void loadNewAd() {
	}

	public void setIMAdRequest(IMAdRequest request) {
	}

	public void setIMAdListener(IMAdListener listener) {
	}
}
