/*
 * Launch screen that settles the ad consent status before opening MainActivity. With a network, it
 * asks the consent SDK for the stored status. A personalized or non-personalized answer is kept in
 * the static PERSONALIZED flag and the app moves on. An unknown answer loads and shows the consent
 * form, and a failed request shows a blocking dialog. Without a network the dialog appears at
 * once. Each path forward ends in maininitialized, while the dialog's OK button ends the whole
 * process instead.
 */
package com.jalvatec.spaceshipwar;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashScreen extends AppCompatActivity {
    /**
     * Kept in a field because the load listener must call show on it after loading finishes.
     */
    private ConsentForm consentForm;
    /**
     * Static so other classes can read the choice. It defaults to false, and the offline and error
     * paths leave it unchanged.
     */
    public static boolean PERSONALIZED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isNetworkConnected()) {
            ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
            // The publisher id comes from string resources. The update runs asynchronously and
            // answers through the listener below.
            String[] publisherIds = {getResources().getString(R.string.publisherid)};
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // User's consent status successfully updated.
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        // There is no stored choice yet, so the form must decide the status before
                        // the game starts.
                        displayConsentForm();
                    } else if (consentStatus == ConsentStatus.PERSONALIZED){
                        PERSONALIZED = true;
                        maininitialized();
                    } else if (consentStatus == ConsentStatus.NON_PERSONALIZED){
                        PERSONALIZED = false;
                        maininitialized();
                    }
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // A failed lookup does not continue on its own; the user must choose in the
                    // dialog.
                    errorDialog(errorDescription);
                }
            });
        } else errorDialog("This app need internet connection to debug geography European Economic Area (EEA) for permission to display ads from our affiliate partner. Or you can use the offline version, where ads can suddenly appear when you go back online without request consent.");
    }

    private void displayConsentForm() {
        // Both ad options are offered, and the form opens only from onConsentFormLoaded because
        // load completes asynchronously.
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        Toast.makeText(getApplicationContext(),
                                "Consent Status : " + consentStatus, Toast.LENGTH_LONG).show();
                        // Any other closing status leaves PERSONALIZED as it was, but the app
                        // still proceeds.
                        if (consentStatus == ConsentStatus.PERSONALIZED)
                            PERSONALIZED = true;
                        else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
                            PERSONALIZED = false;
                        maininitialized();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                        if(isNetworkConnected()) {
                            // A form error blocks only users in the EEA or at an unknown location.
                            // Others, and users without a network at that moment, continue to the
                            // game.
                            if(ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown())
                                errorDialog(errorDescription);
                            else
                                maininitialized();

                        } else maininitialized();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    private URL getAppsPrivacyPolicy() {
        URL privacyUrl = null;
        try {
            // A malformed resource string leaves privacyUrl null, prints the stack trace and
            // passes null to the form builder.
            privacyUrl = new URL(getResources().getString(R.string.privacyurl));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void maininitialized(){
        // The Handler is bound to the creating thread, the main thread here, so the start runs
        // there 500 ms later. finish removes the splash from the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, MainActivity.class));
                finish();
            }
        }, 500);
    }

    private void errorDialog(String errorDescription){
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("EEA Initialization Error");
        // Not cancelable, so the user must pick one of the two buttons.
        alertDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(SplashScreen.this);
        View subView = inflater.inflate(R.layout.notification, null);
        TextView content = subView.findViewById(R.id.note_text);
        content.setText(errorDescription);
        alertDialog.setView(subView);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OK ends the whole process rather than only this activity.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Go offline",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Going offline skips consent and starts the game with PERSONALIZED
                        // unchanged.
                        maininitialized();
                    }
                });

        // Skips showing when the activity is already closing, since a dialog cannot attach to a
        // finishing activity.
        if (!isFinishing())
            alertDialog.show();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists, not that it can actually reach the internet.
        return cm.getActiveNetworkInfo() != null;
    }
}
