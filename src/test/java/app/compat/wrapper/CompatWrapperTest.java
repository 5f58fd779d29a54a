/*
 * Exercises CompatWrapper, whose constructors choose what it wraps: a ContentInfo, a clip with a
 * source, an int alone, or an int together with a swipe behaviour, drawer, app bar, overlay
 * controller or trace session. Each test builds one wrapper and checks the call that acts on that
 * wrapped object, reading results through the wrapper's getters and public fields. Listeners and
 * recorders append to the got list, so an assertion on its toString checks both the values and the
 * order of the callbacks.
 */
package app.compat.wrapper;

import static org.junit.Assert.*;

import adsclient.AdsSettings;
import adsclient.RequestSettings;
import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.l6;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.OverlayController;
import session.TraceSession;

@RunWith(RobolectricTestRunner.class)
public class CompatWrapperTest {
    /**
     * The Material theme lets the DrawerLayout, AppBarLayout and plain views below resolve their
     * theme attributes when built from this context.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight);
    private final ClipData clip = ClipData.newPlainText("l", "t");
    /**
     * JUnit makes a new instance for every test method, so this log starts empty in each test.
     */
    private final List<String> got = new ArrayList<>();

    @Test
    public void wrapsContentInfo() {
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_DRAG_AND_DROP).setFlags(1).build();
        CompatWrapper w = new CompatWrapper(info);
        // unwrap hands back the very ContentInfo passed in, and the clip getter returns the same
        // clip object.
        assertSame(info, w.unwrap());
        assertSame(clip, w.getClip2());
        assertEquals(1, w.getFlags2());
        assertEquals(ContentInfo.SOURCE_DRAG_AND_DROP, w.getSource2());
        assertEquals("ContentInfoCompat{" + info + "}", w.toString());
    }

    @Test
    public void buildsContentInfoFromClip() {
        // The clip-and-source constructor works as a builder: the setters collect extras, link and
        // flags, and build2 returns an object whose details field holds the finished wrapper.
        CompatWrapper b = new CompatWrapper(clip, ContentInfo.SOURCE_CLIPBOARD);
        Bundle extras = new Bundle();
        Uri link = Uri.parse("https://a.test/");
        b.setExtras(extras);
        b.setLinkUri(link);
        b.setSourceFlag(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        CompatWrapper w = (CompatWrapper) b.build2().details;
        // The built wrapper reports kind 5, and the extras and link come back as the very objects
        // given to the setters.
        assertEquals(5, w.kind);
        assertSame(clip, w.getClip2());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, w.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, w.getFlags2());
        assertSame(link, w.unwrap().getLinkUri());
        assertSame(extras, w.unwrap().getExtras());
    }

    @Test
    public void testDeviceIdDroppedOnlyForEmulatorLiveAds() {
        String id = "B3EEABB8EE11C2BE770B684D95219ECB";
        // With 9 the delegate is a RequestSettings; applyTestDeviceExtras files the bundle itself,
        // not a copy, under the AdMob adapter's class name in its adapterExtras and adds the fixed
        // id to its ids.
        CompatWrapper w = new CompatWrapper(9);
        RequestSettings settings = (RequestSettings) w.delegate;
        Bundle bundle = new Bundle();
        w.applyTestDeviceExtras(bundle);
        assertSame(bundle, settings.adapterExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
        assertTrue(settings.ids.contains(id));
        // The same bundle now carries _emulatorLiveAds, so the second call leaves the fixed device
        // id out of settings.ids.
        bundle.putBoolean("_emulatorLiveAds", true);
        w.applyTestDeviceExtras(bundle);
        assertFalse(settings.ids.contains(id));
    }

    @Test
    public void dismissesSwipeView() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            public void onDismiss(View view) {
                got.add(view.getLeft() + "/" + view.getAlpha());
            }

            public void onDragStateChanged(int state) {
            }
        });
        View view = new View(ctx);
        // Laying the view out 300 pixels wide gives the dismissal a distance to move it; the
        // listener logs the left edge and alpha at each dismissal.
        view.layout(0, 0, 300, 10);
        CompatWrapper w = new CompatWrapper(3, behavior);
        assertTrue(w.dismiss(view));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        assertTrue(w.dismiss(view));
        // End-to-start dismissal leaves the view at left -300, its full width, and the following
        // start-to-end one at left 0; both leave it fully transparent.
        assertEquals("[-300/0.0, 0/0.0]", got.toString());

        View kept = new View(ctx);
        // dismiss reads the delegate field at call time, so a behaviour that refuses every view
        // makes it return false and leaves alpha at 1.
        w.delegate = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View v) {
                return false;
            }
        };
        assertFalse(w.dismiss(kept));
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void dismissClosesDrawerUnlessLockedOpen() {
        DrawerLayout drawer = new DrawerLayout(ctx);
        View nav = new View(ctx);
        drawer.addView(nav, new DrawerLayout.LayoutParams(100, 100, Gravity.START));
        drawer.openDrawer(nav, false);
        CompatWrapper w = new CompatWrapper(0, drawer);
        assertTrue(w.dismiss(nav));
        assertFalse(drawer.isDrawerOpen(nav));
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, nav);
        assertFalse(w.dismiss(nav));
        assertTrue(drawer.isDrawerOpen(nav));
    }

    @Test
    public void appBarKeepsInsetsOnlyWhenFittingSystemWindows() {
        AppBarLayout bar = new AppBarLayout(ctx);
        // With a status-bar foreground set, willNotDraw follows fitsSystemWindows: true without
        // it, false with it, while both calls return the same insets object.
        bar.setStatusBarForeground(new ColorDrawable(0xff000000));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 50, 0, 0)).build();
        CompatWrapper w = new CompatWrapper(0, bar);
        assertSame(insets, w.onApplyWindowInsets(bar, insets));
        assertTrue(bar.willNotDraw());
        bar.setFitsSystemWindows(true);
        assertSame(insets, w.onApplyWindowInsets(bar, insets));
        assertFalse(bar.willNotDraw());
    }

    @Test
    public void overlayEvents() {
        OverlayController c = new OverlayController() {
            public void emit(String event, Map<String, String> params) {
                got.add(event + params);
            }
        };
        CompatWrapper w = new CompatWrapper(0, c);
        // Seven codes give six events: 8155 emits nothing, and each of 8160 to 8162 becomes
        // onLMDOverlayFailedToOpen with its own code as the error parameter.
        for (int code : new int[] {8152, 8153, 8154, 8155, 8160, 8161, 8162}) {
            w.onLmdOverlayEvent(new OverlayEvent(code, ""));
        }
        assertEquals("[onLMDOverlayOpened{}, onLMDOverlayClicked{}, onLMDOverlayClose{}, "
                + "onLMDOverlayFailedToOpen{error=8160}, onLMDOverlayFailedToOpen{error=8161}, "
                + "onLMDOverlayFailedToOpen{error=8162}]", got.toString());
        c.request = "r";
        c.shown = true;
        // Event 8157 resets the controller: token and request become null and shown false, after
        // which an 8152 event with a token stores it.
        w.onLmdOverlayEvent(new OverlayEvent(8157, "t"));
        assertNull(c.token);
        assertNull(c.request);
        assertFalse(c.shown);
        w.onLmdOverlayEvent(new OverlayEvent(8152, "t"));
        assertEquals("t", c.token);
        // With l6.H9 set to true, a later 8152 event leaves the stored token "t" in place; the
        // values map is cleared right after because AdsSettings.current is static and would carry
        // the setting into other tests.
        AdsSettings.current.flags.values.put(l6.H9, true);
        w.onLmdOverlayEvent(new OverlayEvent(8152, "u"));
        AdsSettings.current.flags.values.clear();
        assertEquals("t", c.token);
    }

    @Test
    public void recordsEventsAndTimings() {
        // The recorder receives the time elapsed since the given start, so the windows of 1000 to
        // 9000 and 2000 to 9000 milliseconds let the checks hold on a slow run; recordEvent passes
        // null for both object arguments.
        CompatWrapper w = new CompatWrapper(0, new TraceSession(new TraceSession.Recorder() {
            public void recordEvent(int i, long elapsed, Object a, Object b, String event) {
                got.add(i + event + a + b + (elapsed >= 1000 && elapsed < 9000));
            }

            public void recordDuration(int i, long elapsed) {
                got.add(i + ":" + (elapsed >= 2000 && elapsed < 9000));
            }
        }));
        long now = System.currentTimeMillis();
        w.recordEvent(1, now - 1000, "e");
        w.recordTiming(2, now - 2000);
        assertEquals("[1enullnulltrue, 2:true]", got.toString());
    }

    @Test
    public void performActionIsNotHandled() {
        // performAction reports action 16 with null arguments as not handled.
        assertFalse(new CompatWrapper(0).performAction(1, 16, null));
    }
}
