// Stand-in for the InMobi ad SDK's ad request: it asks for nothing.
package com.inmobi.androidsdk;

public class IMAdRequest {

	/**
	 * Ignores the flag, unlike the SDK's request.
	 */
	public void setTestMode(boolean testMode) {
	}
}
