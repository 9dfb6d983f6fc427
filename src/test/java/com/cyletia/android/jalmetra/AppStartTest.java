package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import stubserver.ApiStubServer;

/**
 * The start: MyApplication from the manifest, then the launcher (the splash), which goes on to the first screen.
 * Also the README's start command: it prints what each screen shows and the Intent it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    @Test
    public void applicationSetsItsStatics() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.preferences);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.service_key), MyApplication.appTitle);
        // Robolectric's locale is en-US: the English service of both TourAPI URL styles.
        assertEquals("EngService1", MyApplication.languageCode);
    }

    @Test
    public void adsSetUpTellsTheHandlersWaitingForIt() {
        ads.manager.AdManagerController ads = new ads.manager.AdManagerController();
        listener.RequestHandler waiting = new listener.RequestHandler();
        ads.pendingHandlers.add(waiting);
        new ads.manager.LoadCallback(ads).zzb(new java.util.ArrayList());
        assertNotNull(waiting.status);
    }

    @Test
    public void startWithoutLinkOpensTheFirstScreen() throws Exception {
        Intent next = launch(Screens.launcherIntent());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("extra_content_id", -1));
    }

    @Test
    public void deepLinkCarriesItsContentId() throws Exception {
        // A dynamic link as the share actions build it, a plain link, and one without a number
        assertEquals(3391827, launch(view("https://jalmetra.page.link/?link=https%3A%2F%2Fwww.example.com%2Fid%3D3391827&apn=x.y")).getIntExtra("extra_content_id", -1));
        assertEquals(2954018, launch(view("https://www.example.com/id=2954018")).getIntExtra("extra_content_id", -1));
        assertEquals(0, launch(view("https://www.example.com/id=abc")).getIntExtra("extra_content_id", -1));
    }

    static Intent view(String link) {
        return Screens.launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
    }

    /** Starts the splash, lets its launch run out (no ad fills) and returns the Intent it starts. */
    static Intent launch(Intent intent) throws Exception {
        Activity splash = Screens.start(intent);
        print(splash, intent);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash starts the first screen", next);
        return next;
    }

    static void print(Activity screen, Intent intent) {
        System.out.println("== " + screen.getClass().getName() + " started by " + intent);
        System.out.print(Screens.texts(screen));
    }
}
