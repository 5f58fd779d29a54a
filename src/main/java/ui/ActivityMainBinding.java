/*
 * Holds typed references to the views of the main activity layout, looked up once so callers use
 * fields instead of repeated ID lookups. inflate creates the layout from R.layout.activity_main
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind fetches
 * the required child views in a fixed order and stops at the first absent one, throwing
 * NullPointerException that names its resource; otherwise it passes every view to the private
 * constructor. getRoot returns the root DrawerLayout.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import com.branorex.tipcalculator.R;

import util.Utils;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding describes one inflated view tree and has to be recreated for each new
 * inflation of the layout.
 */
public final class ActivityMainBinding {
    /**
     * Looked up first in bind, so a layout lacking it is reported as missing adView even if later
     * views are absent too.
     */
    @NonNull
    public final AdView adView;
    @NonNull
    public final MaterialToolbar appBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * The two CheckBoxes are stored as found; bind reads no checked state and sets no listeners on
     * them.
     */
    @NonNull
    public final CheckBox checkBoxChangeTax;
    @NonNull
    public final CheckBox checkBoxSplitBill;
    @NonNull
    public final LinearLayout checkBoxes;
    @NonNull
    public final ConstraintLayout constraintLayoutSplit;
    /**
     * One of the two EditText fields, with tvTaxPercent; the remaining text fields are declared as
     * plain TextView.
     */
    @NonNull
    public final EditText etBaseAmount;
    @NonNull
    public final LinearLayout linTip;
    /**
     * Never looked up: bind casts the root itself to DrawerLayout, so main and rootView hold the
     * same object.
     */
    @NonNull
    public final DrawerLayout main;
    @NonNull
    public final NavigationView navigationView;
    /**
     * Both SeekBars are only stored; bind sets no range, progress or listener on them.
     */
    @NonNull
    public final SeekBar seekBarSplitCount;
    @NonNull
    public final SeekBar seekBarTip;
    /**
     * Filled from resource ID split_1, so a missing-view message for it names split_1 rather than
     * split1.
     */
    @NonNull
    public final ConstraintLayout split1;
    @NonNull
    public final TextView textTax;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textViewBillAmount;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvSplitAmount;
    @NonNull
    public final TextView tvSplitCount;
    /**
     * Typed as EditText, so the view carrying R.id.tvTaxPercent in the layout has to be an
     * EditText for the assignment in bind to hold.
     */
    @NonNull
    public final EditText tvTaxPercent;
    @NonNull
    public final TextView tvTipAmount;
    @NonNull
    public final TextView tvTipDescription;
    @NonNull
    public final TextView tvTipPercent;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvtaxAmount;
    /**
     * Same object as main, reachable from outside only through getRoot.
     */
    @NonNull
    private final DrawerLayout rootView;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView, @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout, @NonNull CheckBox checkBoxChangeTax, @NonNull CheckBox checkBoxSplitBill, @NonNull LinearLayout checkBoxes, @NonNull ConstraintLayout constraintLayoutSplit, @NonNull EditText etBaseAmount, @NonNull LinearLayout linTip, @NonNull DrawerLayout main, @NonNull NavigationView navigationView, @NonNull SeekBar seekBarSplitCount, @NonNull SeekBar seekBarTip, @NonNull ConstraintLayout split1, @NonNull TextView textTax, @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textViewBillAmount, @NonNull TextView tvFooter, @NonNull TextView tvSplitAmount, @NonNull TextView tvSplitCount, @NonNull EditText tvTaxPercent, @NonNull TextView tvTipAmount, @NonNull TextView tvTipDescription, @NonNull TextView tvTipPercent, @NonNull TextView tvTotalAmount, @NonNull TextView tvtaxAmount) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.checkBoxChangeTax = checkBoxChangeTax;
        this.checkBoxSplitBill = checkBoxSplitBill;
        this.checkBoxes = checkBoxes;
        this.constraintLayoutSplit = constraintLayoutSplit;
        this.etBaseAmount = etBaseAmount;
        this.linTip = linTip;
        this.main = main;
        this.navigationView = navigationView;
        this.seekBarSplitCount = seekBarSplitCount;
        this.seekBarTip = seekBarTip;
        this.split1 = split1;
        this.textTax = textTax;
        this.textView = textView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textViewBillAmount = textViewBillAmount;
        this.tvFooter = tvFooter;
        this.tvSplitAmount = tvSplitAmount;
        this.tvSplitCount = tvSplitCount;
        this.tvTaxPercent = tvTaxPercent;
        this.tvTipAmount = tvTipAmount;
        this.tvTipDescription = tvTipDescription;
        this.tvTipPercent = tvTipPercent;
        this.tvTotalAmount = tvTotalAmount;
        this.tvtaxAmount = tvtaxAmount;
    }

    /**
     * Expects rootView to be the layout's root DrawerLayout containing all 28 looked-up children;
     * a successful call returns a binding whose every field is non-null.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one returns null control skips every later lookup
        // and reaches the throw with id naming the view that failed; e.g. if R.id.app_bar is
        // absent, id holds R.id.app_bar and the message ends with that resource's name.
        int id = R.id.adView;
        AdView adView = Utils.findChildViewById(rootView, R.id.adView);
        if (adView != null) {
            id = R.id.app_bar;
            MaterialToolbar appBar = Utils.findChildViewById(rootView, R.id.app_bar);
            if (appBar != null) {
                id = R.id.appBarLayout;
                AppBarLayout appBarLayout = Utils.findChildViewById(rootView, R.id.appBarLayout);
                if (appBarLayout != null) {
                    id = R.id.checkBoxChangeTax;
                    CheckBox checkBoxChangeTax = Utils.findChildViewById(rootView, R.id.checkBoxChangeTax);
                    if (checkBoxChangeTax != null) {
                        id = R.id.checkBoxSplitBill;
                        CheckBox checkBoxSplitBill = Utils.findChildViewById(rootView, R.id.checkBoxSplitBill);
                        if (checkBoxSplitBill != null) {
                            id = R.id.checkBoxes;
                            LinearLayout checkBoxes = Utils.findChildViewById(rootView, R.id.checkBoxes);
                            if (checkBoxes != null) {
                                id = R.id.constraintLayoutSplit;
                                ConstraintLayout constraintLayoutSplit = Utils.findChildViewById(rootView, R.id.constraintLayoutSplit);
                                if (constraintLayoutSplit != null) {
                                    id = R.id.etBaseAmount;
                                    EditText etBaseAmount = Utils.findChildViewById(rootView, R.id.etBaseAmount);
                                    if (etBaseAmount != null) {
                                        id = R.id.linTip;
                                        LinearLayout linTip = Utils.findChildViewById(rootView, R.id.linTip);
                                        if (linTip != null) {
                                            // The cast runs only after the first nine lookups
                                            // succeed and leaves id unchanged; a root that is not
                                            // a DrawerLayout therefore fails here with
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            DrawerLayout main = (DrawerLayout) rootView;
                                            id = R.id.navigationView;
                                            NavigationView navigationView = Utils.findChildViewById(rootView, R.id.navigationView);
                                            if (navigationView != null) {
                                                id = R.id.seekBarSplitCount;
                                                SeekBar seekBarSplitCount = Utils.findChildViewById(rootView, R.id.seekBarSplitCount);
                                                if (seekBarSplitCount != null) {
                                                    id = R.id.seekBarTip;
                                                    SeekBar seekBarTip = Utils.findChildViewById(rootView, R.id.seekBarTip);
                                                    if (seekBarTip != null) {
                                                        id = R.id.split_1;
                                                        ConstraintLayout split1 = Utils.findChildViewById(rootView, R.id.split_1);
                                                        if (split1 != null) {
                                                            id = R.id.textTax;
                                                            TextView textTax = Utils.findChildViewById(rootView, R.id.textTax);
                                                            if (textTax != null) {
                                                                id = R.id.textView;
                                                                TextView textView = Utils.findChildViewById(rootView, R.id.textView);
                                                                if (textView != null) {
                                                                    id = R.id.textView4;
                                                                    TextView textView4 = Utils.findChildViewById(rootView, R.id.textView4);
                                                                    if (textView4 != null) {
                                                                        id = R.id.textView5;
                                                                        TextView textView5 = Utils.findChildViewById(rootView, R.id.textView5);
                                                                        if (textView5 != null) {
                                                                            id = R.id.textView7;
                                                                            TextView textView7 = Utils.findChildViewById(rootView, R.id.textView7);
                                                                            if (textView7 != null) {
                                                                                id = R.id.textViewBillAmount;
                                                                                TextView textViewBillAmount = Utils.findChildViewById(rootView, R.id.textViewBillAmount);
                                                                                if (textViewBillAmount != null) {
                                                                                    id = R.id.tvFooter;
                                                                                    TextView tvFooter = Utils.findChildViewById(rootView, R.id.tvFooter);
                                                                                    if (tvFooter != null) {
                                                                                        id = R.id.tvSplitAmount;
                                                                                        TextView tvSplitAmount = Utils.findChildViewById(rootView, R.id.tvSplitAmount);
                                                                                        if (tvSplitAmount != null) {
                                                                                            id = R.id.tvSplitCount;
                                                                                            TextView tvSplitCount = Utils.findChildViewById(rootView, R.id.tvSplitCount);
                                                                                            if (tvSplitCount != null) {
                                                                                                id = R.id.tvTaxPercent;
                                                                                                EditText tvTaxPercent = Utils.findChildViewById(rootView, R.id.tvTaxPercent);
                                                                                                if (tvTaxPercent != null) {
                                                                                                    id = R.id.tvTipAmount;
                                                                                                    TextView tvTipAmount = Utils.findChildViewById(rootView, R.id.tvTipAmount);
                                                                                                    if (tvTipAmount != null) {
                                                                                                        id = R.id.tvTipDescription;
                                                                                                        TextView tvTipDescription = Utils.findChildViewById(rootView, R.id.tvTipDescription);
                                                                                                        if (tvTipDescription != null) {
                                                                                                            id = R.id.tvTipPercent;
                                                                                                            TextView tvTipPercent = Utils.findChildViewById(rootView, R.id.tvTipPercent);
                                                                                                            if (tvTipPercent != null) {
                                                                                                                id = R.id.tvTotalAmount;
                                                                                                                TextView tvTotalAmount = Utils.findChildViewById(rootView, R.id.tvTotalAmount);
                                                                                                                if (tvTotalAmount != null) {
                                                                                                                    id = R.id.tvtaxAmount;
                                                                                                                    TextView tvtaxAmount = Utils.findChildViewById(rootView, R.id.tvtaxAmount);
                                                                                                                    if (tvtaxAmount != null) {
                                                                                                                        // Reached only when all 28 lookups succeed; rootView
                                                                                                                        // is cast again, so the constructor's rootView and
                                                                                                                        // main arguments are one object.
                                                                                                                        return new ActivityMainBinding((DrawerLayout) rootView, adView, appBar, appBarLayout, checkBoxChangeTax, checkBoxSplitBill, checkBoxes, constraintLayoutSplit, etBaseAmount, linTip, main, navigationView, seekBarSplitCount, seekBarTip, split1, textTax, textView, textView4, textView5, textView7, textViewBillAmount, tvFooter, tvSplitAmount, tvSplitCount, tvTaxPercent, tvTipAmount, tvTipDescription, tvTipPercent, tvTotalAmount, tvtaxAmount);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves id through the root's resources and itself throws
        // Resources.NotFoundException if that ID is unknown there.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and both inflate overloads get the failure
        // without declaring it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build layout
     * parameters for the root, and nothing is attached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the view only when attachToParent is
     * true, in which case parent must be non-null; passing a parent without attaching still lets
     * the inflater build layout parameters from it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing-view failure can occur with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Returns the DrawerLayout stored at construction, the same object as main.
     */
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }
}
