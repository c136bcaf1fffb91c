// Stand-in for the InMobi ad SDK's listener of ad events.
package com.inmobi.androidsdk;

/**
 * Declares no callbacks, unlike the SDK's ad-event listener.
 */
public interface IMAdListener {
}
