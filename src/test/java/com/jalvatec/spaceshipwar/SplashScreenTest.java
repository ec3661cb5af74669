/*
 * Drives SplashScreen under Robolectric along both ways into the game: answering the consent form,
 * and the offline dialog when no network is active. Each path checks that MainActivity starts only
 * once the fake clock reaches the launch delay.
 */
package com.jalvatec.spaceshipwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void consentFormAsksOnceThenStartsTheGame() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs what is already due without moving the fake clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Consent Status : PERSONALIZED", ShadowToast.getTextOfLatestToast());
        assertTrue(SplashScreen.PERSONALIZED);
        // Nothing has started at 400 ms and MainActivity has at 500 ms, so the launch delay lies
        // between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // PERSONALIZED is static; after clearing it, a fresh splash sets it again without any
        // click and still starts the game.
        SplashScreen.PERSONALIZED = false;
        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertTrue(SplashScreen.PERSONALIZED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineErrorOffersTheOfflineGame() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash show its offline dialog rather than the consent form.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An androidx AlertDialog, unlike the platform one the consent form uses, so the casts
        // differ.
        assertTrue(dialog instanceof androidx.appcompat.app.AlertDialog);
        TextView note = dialog.findViewById(R.id.note_text);
        assertTrue(note.getText().toString().startsWith("This app need internet connection"));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button, 500 ms on the fake clock let the delayed launch of
        // MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
