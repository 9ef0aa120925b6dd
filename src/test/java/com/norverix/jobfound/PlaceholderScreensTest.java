/*
 * Opens six simple screens and checks that each finishes when left: four through their go_back
 * view and two through the system back.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlaceholderScreensTest extends JobTestBase {

    @Test
    public void eachOpensAndGoesBack() {
        // These have their own back button.
        for (Class<? extends Activity> screen : new Class[]{MyTestActivity.class, CareerAssessmentActivity.class,
                StartAssessmentActivity.class, ReserveQrCodeActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.go_back).performClick();
            // The class name is the assertion message, so a failure names the screen that stayed
            // open.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        // These go back with the system back.
        for (Class<? extends Activity> screen : new Class[]{MyTestLogActivity.class, ReserveRecordActivity.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
