/*
 * Launches MainActivity with the Play review library's factory shadowed and checks the banner ad,
 * the consent-form error message with its Retry action, and the in-app review prompt, whose time
 * and version are stored in the review_prompt_prefs file.
 */
package com.branorex.tipcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.ump.FormError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * instrumentedPackages makes Robolectric instrument the review library's classes, which it needs
 * before a shadow can replace ReviewManagerFactory.create.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdsAndReviewTest.ShadowReviewManagerFactory.class,
        instrumentedPackages = "com.google.android.play.core.review")
public class AdsAndReviewTest {

    /** The host has no Play Store: the review library's own fake manager stands in for it. */
    @Implements(ReviewManagerFactory.class)
    public static class ShadowReviewManagerFactory {
        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }

    private static MainActivity launch() {
        MainActivity activity = MainActivityTest.launch(MainActivity.class);
        // Idling runs the work posted during setup, so the assertions see its results.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @After
    public void destroy() {
        // Shares MainActivityTest's list of started activities, so each activity launched here is
        // taken down after the test.
        MainActivityTest.destroyStarted();
    }

    @Test
    public void bannerShowsOnceConsentAndAdsAreThroughAndAFormErrorOffersRetry() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.binding.adView.getVisibility());

        // showConsentFormError is static and takes the activity, so the error path is driven
        // without a real consent form.
        MainActivity.showConsentFormError(activity, new FormError("no form"));
        assertTrue(MainActivityTest.showsText(activity.getWindow(), "Consent form error: no form"));
        assertTrue(MainActivityTest.showsText(activity.getWindow(), "Retry"));
    }

    @Test
    public void reviewIsAskedFromTheThirdLaunchOncePerVersionAndWeek() {
        SharedPreferences review = RuntimeEnvironment.getApplication()
                .getSharedPreferences("review_prompt_prefs", Context.MODE_PRIVATE);
        launch();
        launch();
        // After two launches no prompt has been recorded: last_prompt_time still reads its 0
        // default and no toast was shown.
        assertEquals(0, review.getLong("last_prompt_time", 0));
        assertNull(ShadowToast.getLatestToast());

        // The third launch in this test asks for a review, storing the prompt time and the version
        // "1.0".
        launch();
        long promptTime = review.getLong("last_prompt_time", 0);
        assertTrue(promptTime > 0);
        assertEquals("1.0", review.getString("last_prompt_version", null));
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast());

        // Clearing the toast record lets the fourth launch show that it prompts no more and keeps
        // the stored time unchanged.
        ShadowToast.reset();
        launch();
        assertEquals(promptTime, review.getLong("last_prompt_time", 0));
        assertNull(ShadowToast.getLatestToast());
    }
}
