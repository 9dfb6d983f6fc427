/*
 * Runs the app's start from the launcher Intent through to its first screen, prints that screen
 * and checks that it shows some text. The class setup and teardown hand off to AppStartTest.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the start followed into the first screen, each screen printed. */
@RunWith(RobolectricTestRunner.class)
public class StartCommandTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        AppStartTest.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        AppStartTest.stopStandIns();
    }

    @Test
    public void startCommandShowsTheFirstScreen() throws Exception {
        // The Intent returned by AppStartTest.launch is the one started as the first screen.
        Intent next = AppStartTest.launch(Screens.launcherIntent());
        Activity first = Screens.start(next);
        AppStartTest.print(first, next);
        assertTrue(Screens.texts(first).length() > 0);
        // Ends the started screens and resets countA and countB, so no running screen carries over
        // into the next test.
        Screens.closeAll();
    }
}
