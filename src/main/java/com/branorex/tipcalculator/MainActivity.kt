/*
 * Runs a tip calculator screen: the bill amount, the tip bar and a tax percent (typed into the tax
 * field or read from the saved sales_tax preference) produce tax, tip and total. The total is
 * stored in TotalHolder so the split bar can divide it per person. Alongside this the screen
 * gathers ad consent before loading a banner, asks for a store review after repeated launches,
 * applies a saved light or dark theme, and wires a navigation drawer. Listener objects receive the
 * activity itself, and the companion's static helpers take it as a parameter to reach its private
 * views and methods.
 */
package com.branorex.tipcalculator

import android.animation.ArgbEvaluator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import app.listeners.AdsInitializationListener
import app.listeners.ConsentFormListener
import app.listeners.MainActivityClickListener
import app.listeners.MainAdListener
import app.listeners.MainCheckedListener
import app.listeners.MainDrawerListener
import app.listeners.QuestionFilterWatcher
import app.listeners.TipSeekBarListener

import common.TotalHolder

import ui.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate; the ad view, the navigation view and the snackbar anchor are reached
     * through it, while most calculator views are looked up separately by id.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * These lateinit views are assigned only in onCreate, after setContentView; calling any
     * calculation method before that throws UninitializedPropertyAccessException.
     */
    private lateinit var etBaseAmount: EditText
    private lateinit var seekBarTip: SeekBar
    /**
     * Not private, so code outside this class can set the tip label; tvSplitCountLabel below is
     * open in the same way.
     */
    lateinit var tvTipPercentlabel: TextView
    private lateinit var tvTipAmount: TextView
    private lateinit var tvTotalAmount: TextView
    private lateinit var tvTipDescription: TextView
    private lateinit var seekBarSplitCount: SeekBar
    lateinit var tvSplitCountLabel: TextView
    private lateinit var tvSplitAmount: TextView
    private lateinit var checkBoxSplitBill: CheckBox
    private lateinit var constraintLayoutSplit: ConstraintLayout
    private lateinit var constraintLayoutSplit1: ConstraintLayout

    /**
     * When checked, the tax percent comes from the text in tvTaxPercent; when unchecked, it comes
     * from the saved sales_tax preference.
     */
    private lateinit var checkBoxChangeTax: CheckBox

    private lateinit var tvTaxPercent: TextView
    private lateinit var tvTaxAmount: TextView
    private lateinit var consentInformation: ConsentInformation
    private var bannerAdLayout: AdView? = null
    /**
     * One flag, read and set with getAndSet in both loadAds and showConsentFormError around
     * MobileAds.initialize.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Called from onAdsInitialized, so the banner gets its listener after the SDK reports
     * initialization.
     */
    private fun addCallback() {
        binding.adView.setAdListener(MainAdListener(this))
    }
    /**
     * Reads the total from TotalHolder rather than parsing tvTotalAmount, so computeTipAndTotal
     * must run first for the split to match the current amount. Example: a total of 61.50 with the
     * split bar at 2 gives 30.75; a bar at 0 gives 0.0 instead of dividing by zero.
     */
    fun computeSplitAmount() {
        // An empty total means no amount was entered, so the split is cleared too.
        if (tvTotalAmount.text.isEmpty())
        {
            tvSplitAmount.text = ""
            return
        }

        val splitCount = seekBarSplitCount.progress
        val splitValue = if (splitCount > 0) TotalHolder.totalAmount / splitCount else 0.0

        tvSplitAmount.text = formatCurrency(splitValue)
    }
    /**
     * Parses the amount, picks a tax rate, then writes tax, tip and total and stores the total for
     * computeSplitAmount. Example: "$50.00" with tax 8 and tip 15 gives tax 4.00, tip 7.50 and
     * total 61.50.
     */
    fun computeTipAndTotal()
    {
        // Clears the text fields only; TotalHolder keeps its last total, but computeSplitAmount
        // returns early once tvTotalAmount is empty.
        if (etBaseAmount.text.isEmpty()) {
            tvTipAmount.text = ""
            tvTotalAmount.text = ""
            tvTaxAmount.text = ""
            return
        }

        val inputText = etBaseAmount.text.toString().replace("[^0-9.]".toRegex(), "")
        val baseAmount: Double = inputText.toDoubleOrNull() ?: 0.0


        var salesTax: Float

        if (checkBoxChangeTax.isChecked) {
            // The field holds values like "8.0%" or "8.00%"; stripping the sign and spaces leaves
            // a number, and unparsable text falls back to 0.
            val taxPercentText = tvTaxPercent.text.toString().replace("%", "").trim()
            salesTax = taxPercentText.toFloatOrNull() ?: 0f
        } else {

            // Same preference file and key that onCreate and updateTaxPercentField read.
            val sharedPrefs = getSharedPreferences("user_settings", MODE_PRIVATE)
            salesTax = sharedPrefs.getFloat("sales_tax", 0f)
        }


        // Tax and tip are each a percentage of the base amount alone, not of each other.
        val taxAmount = (salesTax * baseAmount) / 100

        tvTaxAmount.text = formatCurrency(taxAmount)

        // The bar's progress is the whole-number tip percent.
        val tipPercent = seekBarTip.progress
        val tipValue = (tipPercent * baseAmount) / 100

        val totalAmount = baseAmount + tipValue + taxAmount
        // Shared state that computeSplitAmount reads.
        TotalHolder.totalAmount = totalAmount
        tvTotalAmount.text = formatCurrency(totalAmount).toString()

        tvTipAmount.text = formatCurrency(tipValue).toString()

        // Format tax as currency
        tvTaxAmount.text = formatCurrency(taxAmount).toString()

    }
    /**
     * Builds a currency formatter for the device's default locale on each call, so the symbol and
     * separators follow the device setting.
     */
    private fun formatCurrency(amount: Double): String {
        val format = NumberFormat.getCurrencyInstance(java.util.Locale.getDefault())
        val formattedValue = format.format(amount)
        return formattedValue.replace("[$,.]", "")
    }

    /**
     * Order matters here: the theme and window setup come before super.onCreate, views are bound
     * before any calculation, and most listeners are attached after the initial values are set, so
     * those values do not fire callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        val sharedPrefs = getSharedPreferences("user_settings", MODE_PRIVATE)
        val isDarkMode = sharedPrefs.getBoolean("dark_mode", false) // Default is light mode
        // Applied before super.onCreate, so the first layout inflation already uses the saved
        // mode.
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )

        // Lets content draw behind the system bars; the insets listener below adds matching
        // padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starts the consent flow and assigns consentInformation, which loadAds reads.
        requestConsentInfoUpdate()

        val preferences = getSharedPreferences("user_settings", MODE_PRIVATE)
        // Incremented on every onCreate, including the recreate triggered by the theme switch.
        val usageCount = preferences.getInt("usage_count", 0) + 1
        getSharedPreferences("user_settings", MODE_PRIVATE)
            .edit() { putInt("usage_count", usageCount) }

        // Show the review prompt if conditions are met
        val sharedPrefs1 = getSharedPreferences("review_prompt_prefs", MODE_PRIVATE)
        // Defaults to 0 when no prompt was ever recorded, so the 7-day cooldown is already met.
        val lastPromptTime = sharedPrefs1.getLong("last_prompt_time", 0)
        // Null on first run; equals then returns false, which also satisfies the version
        // condition.
        val lastVersion = sharedPrefs1.getString("last_prompt_version", null)
        val currentVersion = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }

        val currentTime = System.currentTimeMillis()
        // edit applies changes to the in-memory preferences at once, so this read sees the value
        // just written.
        val savedUsageCount = getSharedPreferences("user_settings", MODE_PRIVATE).getInt("usage_count", 0)
        val cooldownDays = 7
        val cooldownMillis = TimeUnit.DAYS.toMillis(cooldownDays.toLong())
        // Prompts from the third launch on, when the app version differs from the last prompted
        // one or 7 days have passed. Example: launch 3 with no earlier prompt qualifies; if that
        // prompt was recorded, launch 4 on the next day with the same version does not.
        if (savedUsageCount >= 3 &&
            (!currentVersion.equals(lastVersion) || currentTime - lastPromptTime >= cooldownMillis)
        ) {
            val context = applicationContext ?: this
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            // Both steps are asynchronous; if the request fails nothing is recorded, so the next
            // launch is eligible again.
            request.addOnCompleteListener {
                if (it.isSuccessful) {
                    val reviewInfo = it.result
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _: Task<Void?>? ->
                        Toast.makeText(this, "Thank you for your feedback!", Toast.LENGTH_SHORT)
                            .show()
                        // Recorded only when the launched review flow completes, which starts the
                        // next cooldown.
                        sharedPrefs1.edit {
                            putLong("last_prompt_time", currentTime)
                            putString("last_prompt_version", currentVersion)
                        }
                    }
                }
            }
        }
        // Pads the drawer layout by the system bar insets so edge-to-edge content stays clear of
        // the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.drawer_layout))
        { v, insets ->
            val systemBar = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            v.setPadding(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom)
            insets
        }

        etBaseAmount = findViewById(R.id.etBaseAmount)
        seekBarTip = findViewById(R.id.seekBarTip)
        tvTipPercentlabel = findViewById(R.id.tvTipPercent)
        tvTipAmount = findViewById(R.id.tvTipAmount)
        tvTotalAmount = findViewById(R.id.tvTotalAmount)
        tvTipDescription = findViewById(R.id.tvTipDescription)
        seekBarSplitCount = findViewById(R.id.seekBarSplitCount)
        tvSplitCountLabel = findViewById(R.id.tvSplitCount)
        tvSplitAmount = findViewById(R.id.tvSplitAmount)
        checkBoxSplitBill = findViewById(R.id.checkBoxSplitBill)
        constraintLayoutSplit = findViewById(R.id.constraintLayoutSplit)
        constraintLayoutSplit1 = findViewById(R.id.split_1)
        checkBoxChangeTax = findViewById(R.id.checkBoxChangeTax)
        tvTaxPercent = findViewById(R.id.tvTaxPercent)
        tvTaxAmount = findViewById(R.id.tvtaxAmount)

        // Reads the same user_settings file as the top of onCreate; a saved 8 shows as "8.0%",
        // which computeTipAndTotal parses back.
        val salesTaxPercent = sharedPrefs.getFloat("sales_tax", 0f)
        tvTaxPercent.text = "$salesTaxPercent%"


        // The amount field is still empty at this point, so this only blanks the tip, total and
        // tax fields.
        computeTipAndTotal()
        // Set before the bar's listener is attached, so the label and description are filled in by
        // hand here.
        seekBarTip.progress = 15
        val tipPercent = 15
        tvTipPercentlabel.text = getString(R.string.tip_percent_label, tipPercent)
        seekBarSplitCount.progress = 2
        updateTipDescription(tipPercent)
        // Replaced a few lines below by the formatted split_count_label string.
        tvSplitCountLabel.text = "2"
        seekBarTip.setOnSeekBarChangeListener(TipSeekBarListener(this, 0))
        seekBarSplitCount.progress = 2
        tvSplitCountLabel.text = getString(R.string.split_count_label, 2)
        seekBarSplitCount.setOnSeekBarChangeListener(TipSeekBarListener(this, 1))
        // Text watchers and check listeners are added after the initial values, so filling the
        // views above does not trigger them.
        etBaseAmount.addTextChangedListener(QuestionFilterWatcher(this, 1))
        checkBoxSplitBill.setOnCheckedChangeListener(MainCheckedListener(this, 0))

        val toolbar = findViewById<MaterialToolbar>(R.id.app_bar)
        toolbar.setNavigationOnClickListener(MainActivityClickListener(this, 1))

        // The tax field grows to 1.3x while focused and shrinks back on focus loss;
        // dispatchTouchEvent clears focus on outside taps, which triggers the shrink.
        tvTaxPercent.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    // Enlarge it while focused
                    tvTaxPercent.animate()
                        .scaleX(1.3f)
                        .scaleY(1.3f)
                        .setDuration(80)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                } else {
                    // Reset scale on lost focus
                    tvTaxPercent.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(80)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                }
            }

        tvTaxPercent.setOnClickListener(MainActivityClickListener(this, 2))

        checkBoxChangeTax.setOnCheckedChangeListener(MainCheckedListener(this, 1))

        tvTaxPercent.addTextChangedListener(QuestionFilterWatcher(this, 0))
        // A CheckBox keeps a single checked-change listener, so this one replaces the listener set
        // two statements earlier.
        checkBoxChangeTax.setOnCheckedChangeListener(MainCheckedListener(this, 2))


        // Runs last because it looks up the drawer, toolbar and theme switch views after
        // setContentView.
        setUpViews()

    }

    /**
     * Reads consentInformation, so requestConsentInfoUpdate must have assigned it first;
     * getAndSet(true) reads the initialization flag and marks it set in one step.
     */
    private fun loadAds() {
        // Check if the information is consented and if the mobile ads SDK has been initialized
        // previously.
        if (consentInformation.canRequestAds() && isMobileAdsInitializeCalled.getAndSet(true)) {

            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(this, AdsInitializationListener(this, 0))
            val adRequest: AdRequest = buildAdRequest()
            binding.adView.loadAd(adRequest)

        }
    }

    /**
     * An empty builder gives a default request with no extra settings.
     */
    private fun buildAdRequest(): AdRequest {
        val builder: AdRequest.Builder = AdRequest.Builder()
        // Build the regular banner ad request
        return builder.build()
    }

    /**
     * Called from onCreate and again by onRetryConsentClicked; each call fetches the consent
     * status anew.
     */
    private fun requestConsentInfoUpdate() {
        val requestParameters = ConsentRequestParameters.Builder().build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)

        consentInformation.requestConsentInfoUpdate(
            this,
            requestParameters,
            {
                // Shows the form only if the status requires one; ConsentFormListener receives the
                // result.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@MainActivity, ConsentFormListener(this))
            },
            { formError ->
                Toast.makeText(this, "Consent error: ${formError.message}", Toast.LENGTH_LONG).show()
            }
        )
    }


    /**
     * The ad view's pause, resume and destroy follow the activity's lifecycle calls.
     */
    override fun onDestroy() {
        binding.adView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
        // Re-reads the saved tax so a value changed while this screen was paused appears, and the
        // totals are recomputed.
        updateTaxPercentField() // This updates tip and total if tax changes
    }
    /**
     * Installs the toolbar as the action bar and links it to the drawer with a toggle; the
     * navigation icon is replaced and tinted after syncState because syncState sets the toggle's
     * own indicator.
     */
    private fun setUpDrawerLayout() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val topAppBar = findViewById<MaterialToolbar>(R.id.app_bar)
        val navigationView = findViewById<NavigationView>(R.id.navigationView)
        setSupportActionBar(topAppBar)
        val navIcon = topAppBar.navigationIcon
        navIcon?.setTint(getColor(R.color.white)) // white color

        actionBarDrawerToggle = ActionBarDrawerToggle(this, drawerLayout, topAppBar, R.string.drawer_open, R.string.drawer_close)
        drawerLayout.addDrawerListener((actionBarDrawerToggle))

        // Sync the toggle indicator with the drawer state
        actionBarDrawerToggle.syncState()

        topAppBar.navigationIcon = getDrawable(R.drawable.ic_menu)
        topAppBar.navigationIcon?.setTint(getColor(R.color.white))

        // Drawer item taps go to MainDrawerListener, which is given the drawer layout as well.
        navigationView.setNavigationItemSelectedListener(MainDrawerListener(this, drawerLayout))
    }
    private fun setUpViews() {
        setUpDrawerLayout()
        setupThemeSwitch()
    }
    private fun setupThemeSwitch() {
        // The switch lives in the navigation header, so it is found through header view 0 rather
        // than through the binding.
        val themeSwitch = binding.navigationView.getHeaderView(0).findViewById<MaterialSwitch>(R.id.switchTheme)

        // Read saved preference
        val sharedPrefs = getSharedPreferences("user_settings", MODE_PRIVATE)
        val isDarkMode = sharedPrefs.getBoolean("dark_mode", false)
        // Set before the listener is attached, so restoring the saved state does not fire a theme
        // change and recreate.
        themeSwitch.isChecked = isDarkMode

        themeSwitch.setOnCheckedChangeListener(MainCheckedListener(this, 3))
    }
    /**
     * Maps the tip percent to a star rating: 0–9 one star, 10–14 two, 15–19 three, 20–24 four, 25
     * and above five. Example: 15 gives "★★★☆☆ — Good".
     */
    fun updateTipDescription(progress: Int) {
        val tipDescription = when (progress) {
            in 0..9    -> Pair("★☆☆☆☆", "Fair")
            in 10..14  -> Pair("★★☆☆☆", "Acceptable")
            in 15..19  -> Pair("★★★☆☆", "Good")
            in 20..24  -> Pair("★★★★☆", "Great")
            else       -> Pair("★★★★★", "Amazing")
        }

        val combinedText = "${tipDescription.first} — ${tipDescription.second}"
        tvTipDescription.text = combinedText

        // Blend the text color between the low and high tip colors as progress increases
        val colorEvaluator = ArgbEvaluator()
        // Position of the tip along the bar; if its max were 30, progress 15 would give 0.5, a
        // colour halfway between tip_low and tip_high.
        val fraction = progress.toFloat() / seekBarTip.max
        val color = colorEvaluator.evaluate(
            fraction,
            getColor(R.color.tip_low),
            getColor(R.color.tip_high)
        ) as Int

        tvTipDescription.setTextColor(color)
    }
    /**
     * INVISIBLE keeps the split rows' space in the layout, so hiding them does not shift other
     * views.
     */
    private fun showHideSplitBill(isChecked: Boolean) {
        if (isChecked) {
            constraintLayoutSplit.visibility = View.VISIBLE
            constraintLayoutSplit1.visibility = View.VISIBLE
        }
        else {
            constraintLayoutSplit.visibility = View.INVISIBLE
            constraintLayoutSplit1.visibility = View.INVISIBLE
        }
    }
    /**
     * Formats with Locale.US so the decimal mark is always a dot, matching the dot-only parsing in
     * computeTipAndTotal; 8 becomes "8.00%". When the override is checked, this replaces any typed
     * value with the saved one.
     */
    private fun updateTaxPercentField() {
        val sharedPrefs = getSharedPreferences("user_settings", MODE_PRIVATE)
        val salesTax = sharedPrefs.getFloat("sales_tax", 0f)

        if (checkBoxChangeTax.isChecked) {
            // Show tax value, editable
            tvTaxPercent.setText(String.format(Locale.US, "%.2f%%", salesTax))
        } else {
            // Show tax value, disabled
            tvTaxPercent.setText(String.format(Locale.US, "%.2f%%", salesTax))
        }

        computeTipAndTotal() // Recalculate tip + total
    }


    /**
     * The home item goes to the drawer toggle; the settings and help items open their own screens,
     * and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            actionBarDrawerToggle.onOptionsItemSelected(item)
            return true
        }

        return when (item.itemId) {
            R.id.nav_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
                true
            }
            R.id.nav_help -> {
                startActivity(Intent(this, HelpActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Hides the keyboard and clears focus when a touch lands outside the focused view's visible
     * bounds, and still passes the event on so the tap reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val focusedBounds = Rect().also { currentFocus?.getGlobalVisibleRect(it) }
        if (currentFocus != null && !focusedBounds.contains(ev.x.toInt(), ev.y.toInt())) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            currentFocus!!.clearFocus()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Static helpers take the activity as a parameter; because they sit in the companion, they can
     * reach its private views and methods.
     */
    companion object {
        @JvmStatic
        fun onRetryConsentClicked(activity: MainActivity, view: View) {
            activity.requestConsentInfoUpdate()
        }

        @JvmStatic
        fun onCloseClicked(activity: MainActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onTaxPercentClicked(activity: MainActivity, view: View) {
            // The tax field takes focus only while the override box is checked, matching the
            // focusable flags set when the box changes.
            if (activity.checkBoxChangeTax.isChecked) {
                activity.tvTaxPercent.requestFocus()
            }
        }

        @JvmStatic
        fun onSplitBillToggled(activity: MainActivity, button: CompoundButton, isChecked: Boolean) {
            activity.showHideSplitBill(isChecked)
        }

        /**
         * Enables or dims the tax field to follow its box, then rewrites the field from the saved
         * tax and recomputes the totals.
         */
        @JvmStatic
        fun onTaxFieldStateChanged(activity: MainActivity, button: CompoundButton, isChecked: Boolean) {
            val tvTaxPercent = activity.tvTaxPercent
            tvTaxPercent.isEnabled = isChecked
            tvTaxPercent.isFocusable = isChecked
            tvTaxPercent.isFocusableInTouchMode = isChecked
            tvTaxPercent.isActivated = isChecked
            tvTaxPercent.alpha = if (isChecked) 1f else 0.6f
            activity.updateTaxPercentField()
        }

        /**
         * Like onTaxFieldStateChanged, except the saved tax is written into the field only when
         * the box is checked; when unchecked, computeTipAndTotal reads the preference directly.
         */
        @JvmStatic
        fun onTaxOverrideToggled(activity: MainActivity, button: CompoundButton, isChecked: Boolean) {
            val tvTaxPercent = activity.tvTaxPercent
            tvTaxPercent.isEnabled = isChecked
            tvTaxPercent.isFocusable = isChecked
            tvTaxPercent.isFocusableInTouchMode = isChecked
            tvTaxPercent.isActivated = isChecked
            tvTaxPercent.alpha = if (isChecked) 1f else 0.6f  // dim if disabled

            if (isChecked) {
                val salesTax = activity.getSharedPreferences("user_settings", MODE_PRIVATE)
                    .getFloat("sales_tax", 0f)
                tvTaxPercent.setText(String.format(Locale.US, "%.2f%%", salesTax))
            }
            activity.computeTipAndTotal()
        }

        @JvmStatic
        fun onThemeSwitchChanged(activity: MainActivity, button: CompoundButton, isChecked: Boolean) {
            // apply updates the in-memory preferences at once, so the onCreate run by recreate
            // below reads the new dark_mode value.
            activity.getSharedPreferences("user_settings", MODE_PRIVATE).edit()
                .putBoolean("dark_mode", isChecked).apply()
            AppCompatDelegate.setDefaultNightMode(
                if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
            )
            // Rebuilds the activity, which reruns onCreate and so counts another use toward the
            // review prompt.
            activity.recreate()
            Snackbar.make(activity.findViewById(R.id.drawer_layout), "Theme updated", Snackbar.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onAdsInitialized(activity: MainActivity, status: InitializationStatus) {
            activity.addCallback()
        }

        /**
         * Moves on to loading ads once the consent step reports back.
         */
        @JvmStatic
        fun onConsentFlowComplete(activity: MainActivity, status: InitializationStatus) {
            activity.loadAds()
        }

        /**
         * A form error shows a persistent snackbar with a Retry action; with no error, the shared
         * flag is read and set, and MobileAds.initialize runs only if the flag was not already
         * set.
         */
        @JvmStatic
        fun showConsentFormError(activity: MainActivity, formError: FormError?) {
            if (formError != null) {
                Snackbar.make(
                    activity.binding.adView,
                    "Consent form error: ${formError.message}",
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction("Retry", MainActivityClickListener(activity, 0))
                    .setActionTextColor(activity.getColor(R.color.snackbar_action))
                    .show()
            } else if (!activity.isMobileAdsInitializeCalled.getAndSet(true)) {
                MobileAds.initialize(activity, AdsInitializationListener(activity, 1))
            }
        }
    }



}
