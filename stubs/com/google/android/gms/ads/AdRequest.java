// Stand-in for the Google Mobile Ads SDK's AdRequest: it only carries the builder calls.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/** Names a test device by its hash. */
		public Builder addTestDevice(String deviceHash) {
			// Ignores the hash, unlike the SDK, which records it.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
