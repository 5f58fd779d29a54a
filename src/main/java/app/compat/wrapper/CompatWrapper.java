/*
 * Wraps one delegate object whose type is chosen by an integer kind, so that a single class can
 * serve as an insets listener, dismiss handler, content-info builder and view, timing recorder,
 * overlay event handler and more. Each constructor fixes the kind and builds or stores the
 * matching delegate. Each method casts the delegate to the one type it expects, so it must only be
 * called on an instance built with the matching kind; otherwise the cast throws
 * ClassCastException. Only dismiss and toString switch on the kind themselves. build2 chains a
 * kind-4 builder into a new kind-5 wrapper.
 */
package app.compat.wrapper;

import accessibility.NodeInfo;
import accessibility.NodeProviderLegacy;
import accessibility.NodeProviderModern;
import accessibility.ViewCommand;

import adsclient.AdsSettings;
import adsclient.RequestSettings;

import callbacks.StateCallback;

import content.ContentInfoHelper;

import input.InputContentModern;

import mediation.AdEventBridge;

import overlay.OverlayController;
import overlay.OverlayHost;

import session.TraceSession;

import support.InputContentFallback;

import text.TextViewHelper;

import timing.TimingCallback;

import view.ContentDetails;
import view.ContentDetailsBuilder;
import view.ContentPayload;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.X_2;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.B2_2;
import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.D2_2;
import com.google.android.gms.internal.ads.Fc;
import com.google.android.gms.internal.ads.OverlayEvent;
import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Yd;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.l6;
import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDirection;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CompatWrapper implements OnApplyWindowInsetsListener, ViewCommand, ContentDetails, ContentDetailsBuilder, TimingCallback, fr, Yd, B2_2, StateCallback {

    /**
     * Fixed for the life of the instance and never checked by most methods; in dismiss, kind 3
     * takes the swipe path and every other kind takes the drawer path.
     */
    public final int kind;
    /**
     * Left null by the (int, boolean) constructor until assigned directly; every other constructor
     * sets it.
     */
    public Object delegate;

    public CompatWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Stores only the kind; the boolean argument is ignored and the delegate stays null.
     */
    public CompatWrapper(int collectionItemKind, boolean isKind) {
        this.kind = collectionItemKind;
    }
    // kind 27
    public CompatWrapper(AbstractAdViewAdapter abstractAdViewAdapter, AdEventBridge bridge) {
        // The adapter argument is not kept; only the bridge becomes the delegate.
        this.kind = 27;
        delegate = bridge;
    }

    // kind 19
    public CompatWrapper(TextView textView) {
        this.kind = 19;
        delegate = new TextViewHelper(textView);
    }
    // kind 18
    public CompatWrapper(EditText editText) {
        this.kind = 18;
        delegate = new Ca(editText);
    }

    /**
     * Kind 9 gets a RequestSettings seeded with one id, kind 21 gets an empty ConcurrentHashMap,
     * and every other kind gets a node provider that is handed this wrapper.
     */
    public CompatWrapper(int kind) {
        this.kind = kind;

        switch (kind) {
            case 9 -> {
                RequestSettings store = new RequestSettings();
                delegate = store;

                // applyTestDeviceExtras removes this same id again when the extras ask for it.
                store.ids.add("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            case 21 -> {
                delegate = new ConcurrentHashMap<>();
                new AtomicInteger(0);
            }
            default -> {
                // API 26 and up gets the modern provider, anything older the legacy one.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    delegate = new NodeProviderModern(this);
                } else {
                    delegate = new NodeProviderLegacy(this);
                }
            }
        }
    }
    // kind 11
    public CompatWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 11;
        // API 25 is the threshold here, not 26 as for the node providers.
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            delegate = new InputContentModern(contentUri, clipDescription, linkUri);
        } else {
            delegate = new InputContentFallback(contentUri, clipDescription, linkUri, 4);
        }
    }
    // kind 5
    public CompatWrapper(ContentInfo inner) {
        this.kind = 5;
        // Throws NullPointerException for a null ContentInfo before anything is stored.
        inner.getClass();
        delegate = inner;
    }
    // kind 4
    public CompatWrapper(ClipData clip, int source) {
        this.kind = 4;
        // setExtras, setLinkUri, setSourceFlag and build2 all cast to ContentInfo.Builder, so they
        // need this kind-4 form.
        delegate = ContentInfoHelper.newBuilder(clip, source);
    }

    // kind 7
    public static CompatWrapper ofCollectionItem(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean heading, boolean selected) {
        // The six layout values are passed in the same order as received, then wrapped as kind 7.
        AccessibilityNodeInfo.CollectionItemInfo delegate = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, heading, selected);
        return new CompatWrapper(7, delegate);
    }

    /**
     * Reports every action as not handled, whatever the id, action or arguments.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Needs the kind-9 delegate: the bundle is stored under the AdMobAdapter class name in the
     * adapter extras, and if its "_emulatorLiveAds" flag is true the id seeded by the constructor
     * is removed.
     */
    public void applyTestDeviceExtras(Bundle bundle) {
        RequestSettings settings = (RequestSettings) delegate;
        settings.getClass();
        String name = AdMobAdapter.class.getName();
        settings.adapterExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            settings.ids.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public NodeInfo getUnusedHandle(int virtualViewId) {return null;}

    public NodeInfo getUnusedFallback(int virtualViewId) {return null;}

    @Override
    public boolean dismiss(View child) {
        View view = child;

        boolean dismissed = false;
        switch (kind) {
            case 3 -> {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) delegate;
                if (swipeDismissBehavior.canSwipeDismissView(view)) {
                    // Layout direction 1 is right-to-left.
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int direction = SwipeDirection.of(swipeDismissBehavior);
                    // For a view 300 wide, direction 0 in right-to-left or direction 1 in
                    // left-to-right gives an offset of -300; any other case gives +300, so the
                    // view is moved a full width off to one side.
                    boolean dismissToEnd = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
                    view.offsetLeftAndRight(dismissToEnd ? -view.getWidth() : view.getWidth());
                    // Hidden only after the move, so the listener sees it already gone.
                    view.setAlpha(0.0f);

                    // The listener is optional; without one the view is still moved and hidden.
                    SwipeDismissBehavior.OnDismissListener dismissListener = swipeDismissBehavior.getListener();
                    if (dismissListener != null) {
                        dismissListener.onDismiss(view);
                    }

                    dismissed = true;
                }
                // False when the behavior refuses the view, in which case the view is left
                // untouched.
                return dismissed;
            }
            default -> {
                DrawerLayout drawerLayout = (DrawerLayout) delegate;
                // True only when the drawer is open and not locked open; else none is closed.
                if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    // The second argument asks for an animated close.
                    drawerLayout.closeDrawer(view, true);
                    dismissed = true;
                }
                return dismissed;
            }
        }
    }

    @Override
    public void E(String first, int number, String second, boolean flag) {
        // All four arguments are ignored; the host's callback is notified only when one is set.
        OverlayHost host = (OverlayHost) delegate;
        Jd jd = host.callback;

        if (jd != null) {
            jd.d0();
        }
    }

    /**
     * Needs an OverlayController delegate. A non-empty message replaces the token unless the flag
     * at l6.H9 reads true. Codes 8152, 8153 and 8155 each emit one named event with an empty map,
     * 8157 resets token, request and shown without emitting, 8160 to 8162 emit a failure event,
     * and any other code only has the token effect.
     */
    public void onLmdOverlayEvent(OverlayEvent event) {
        OverlayController controller = (OverlayController) delegate;
        controller.getClass();
        String message = event.message;
        if (!TextUtils.isEmpty(message) && !((Boolean) AdsSettings.current.flags.read(l6.H9)).booleanValue()) {
            controller.token = message;
        }

        int code = event.code;
        switch (code) {
            case 8152 -> controller.emit("onLMDOverlayOpened", new HashMap());
            case 8153 -> controller.emit("onLMDOverlayClicked", new HashMap());
            case 8155 -> controller.emit("onLMDOverlayClose", new HashMap());
            case 8157 -> {
                controller.token = null;
                controller.request = null;
                controller.shown = false;
            }
            case 8160, 8161, 8162 -> {
                HashMap<String, String> hashMap = new HashMap<>();
                // Code 8161, for example, sends the map {"error": "8161"}.
                hashMap.put("error", String.valueOf(code));
                controller.emit("onLMDOverlayFailedToOpen", hashMap);
            }
        }
    }

    /**
     * Time is a start stamp in milliseconds; the recorder gets the elapsed time, so a start 1500
     * ms ago records 1500, with no extra data.
     */
    @Override
    public void recordEvent(int eventIndex, long time, String event) {
        ((TraceSession) delegate).recorder.recordEvent(eventIndex, System.currentTimeMillis() - time, null, null, event);
    }

    /**
     * Same elapsed-time rule as recordEvent, recorded as a duration.
     */
    @Override
    public void recordTiming(int timingIndex, long time) {
        ((TraceSession) delegate).recorder.recordDuration(timingIndex, System.currentTimeMillis() - time);
    }

    @Override
    public void notifyStateChanged() {
        ((X_2) delegate).a();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View child, WindowInsetsCompat insets) {
        AppBarLayout child2 = (AppBarLayout) delegate;
        // A bar that does not fit system windows gets null, so it stores no insets.
        WindowInsetsCompat insets2 = child2.getFitsSystemWindows() ? insets : null;
        // Layout is requested only when the stored insets change, not on every dispatch. The bar's
        // own onWindowInsetChanged stores them and then turns drawing on only when its status-bar
        // foreground is non-null and the top inset is positive.
        AppBarInsets.onWindowInsetChanged(child2, insets2);
        // The incoming insets are returned as they are, not consumed, so later listeners still see
        // them.
        return insets;
    }

    /**
     * These three setters write into the kind-4 builder and return nothing.
     */
    @Override
    public void setExtras(Bundle bundle) {ContentInfoHelper.setExtras((ContentInfo.Builder) delegate, bundle);}
    @Override
    public void setLinkUri(Uri url) {ContentInfoHelper.setLinkUri((ContentInfo.Builder) delegate, url);}
    @Override
    public void setSourceFlag(int source) {ContentInfoHelper.setFlags((ContentInfo.Builder) delegate, source);}
    @Override
    public void o(D2_2 l) {((Fc) delegate).c(l);}

    /**
     * The getters from here on need the kind-5 delegate.
     */
    @Override
    public ContentInfo unwrap() {return (ContentInfo) delegate;}
    /**
     * Builds the ContentInfo and wraps it as a new kind-5 wrapper, so the result's getters and
     * toString work.
     */
    @Override
    public ContentPayload build2() {return new ContentPayload(new CompatWrapper(((ContentInfo.Builder) delegate).build()));}
    @Override
    public ClipData getClip2() {return ((ContentInfo) delegate).getClip();}
    @Override
    public int getFlags2() {return ((ContentInfo) delegate).getFlags();}
    @Override
    public int getSource2() {return ((ContentInfo) delegate).getSource();}
    @Override
    public String toString() {
        // Only kind 5 gets the ContentInfoCompat{...} form; other kinds use Object's default.
        switch (kind) {
            case 5 -> {
                return "ContentInfoCompat{" + (ContentInfo) delegate + "}";
            }
            default -> {
                return super.toString();
            }
        }
    }
}
