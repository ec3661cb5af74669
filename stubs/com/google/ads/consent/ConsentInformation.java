/*
 * Stand-in for the ad consent SDK, which no registry here serves: only the members that
 * SplashScreen calls. The user's consent status is kept in SharedPreferences, UNKNOWN until a
 * consent form records one; the location is unknown, so it counts as inside the EEA.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static final String KEY = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /**
     * Ignores publisherIds and calls back at once, unlike the SDK, which asks a server
     * asynchronously.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(
                ConsentStatus.valueOf(preferences.getString(KEY, ConsentStatus.UNKNOWN.name())));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString(KEY, status.name()).apply();
    }
}
