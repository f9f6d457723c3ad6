/*
 * Reports the offers feature as available when the offers place id is not empty.
 */
package com.bririzo.helper.ads;

public final class AdAvailability {
	public static boolean isOffersAvailable() {
		return !"YOUR_OFFERS_PLACE_ID".equals("");
	}

}
