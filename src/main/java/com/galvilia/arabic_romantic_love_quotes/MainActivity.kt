/*
 * Hosts the app's single-activity navigation and its ads. onCreate wires the toolbar, drawer and
 * navigation view to the NavHostFragment's controller and starts the consent check. It also
 * creates a banner AdView inside the container and waits for the container's first layout, when
 * its width is known, before loading the banner. Consent gathered now, or kept from an earlier
 * session, leads to one Mobile Ads initialization guarded by an atomic flag. Lifecycle callbacks
 * forward pause, resume and destroy to the banner, and public helpers clear saved back stacks,
 * toggle the drawer and show an interstitial supplied by the caller.
 */
package com.galvilia.arabic_romantic_love_quotes

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Created lazily on first access and scoped to this activity, with Hilt supplying its
     * dependencies.
     */
    private val viewModel by viewModels<ArabromanticquotesViewModel>()
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Built in onCreate and reused by onSupportNavigateUp, so the toolbar icon and Up handling
     * agree on which destination is top level.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    //------------------------------------- ADS THINGYYY -------------------------------------------
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * The banner, created in onCreate and added into adViewContainer; the pause, resume and
     * destroy overrides rely on it being set there.
     */
    private lateinit var adView: AdView
    private lateinit var adViewContainer: AdView
    /**
     * Kept from requestConsentForm so the form callback can re-check canRequestAds after the user
     * responds.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set on the first global layout so loadBanner runs only once, even though the layout listener
     * keeps firing on later layouts.
     */
    private var initialLayoutComplete = false//ADS
    companion object {
        // Create an ad from the AdMob UI, then add the ad unit ID here.
        private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
    /**
     * Converts the container's width from pixels to dp for an anchored adaptive banner. If the
     * container has not been measured yet (width 0), it uses the full screen width instead. If the
     * field was never assigned, it returns a standard BANNER. Example: 1080 px at density 2.75
     * gives 392 dp after truncation.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        if (!::adViewContainer.isInitialized) return AdSize.BANNER
        val density = outMetrics.density
        var adWidthPixels = adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById lookups below.
        setContentView(R.layout.activity_main)
        ///////////////////////// ADS ////////////////////////////////////////////////////////////
        adViewContainer = findViewById(R.id.ad_view_container)
        drawerLayout = findViewById(R.id.drawer_layout)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navHostFragment =supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // A null tint lets the menu icons keep their own colors instead of the theme tint.
        navView.itemIconTintList = null

        // Passing each menu ID as a set of Ids because each menu should be seen as top level destinations
        appBarConfiguration = AppBarConfiguration.Builder(
                setOf(
                        R.id.nav_arabromanticquotes,
                ),
        ).setOpenableLayout(drawerLayout).setFallbackOnNavigateUpListener {
                // Reports Up as unhandled when the controller cannot navigate up, so
                // onSupportNavigateUp falls through to the superclass.
                false
        }.build()

        // Shows the drawer icon on the top-level destination and an Up arrow elsewhere.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
////////////////////////// /// /// /// ADS //////////////////////////////////////

        requestConsentForm()

        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())

        // Created without a size or unit ID; loadBanner sets both once the container has a width.
        adView = AdView(this).apply {
            adViewContainer.addView(this)
        }

        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!initialLayoutComplete) {
                initialLayoutComplete = true
                loadBanner()
            }
        }
    }


    /**
     * Asks the consent platform for fresh consent state, shows a form only if one is required, and
     * starts the ads SDK once ads may be requested.
     */
    fun requestConsentForm() {
        // Set tag for under age of consent. false means users are not under age
        // of consent.
        val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)//Default is false
                .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this
                    ) { loadAndShowError ->
                        // Consent has been gathered.
                        Log.w("Ads", String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message))
                        // This callback also runs when no form was needed, in which case the error
                        // is null. Ads start only if the consent state now allows them.
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk()
                        }
                    }
                },
                ConsentInformation.OnConsentInfoUpdateFailureListener {
                    // Consent gathering failed.

                    Log.w("Ads", String.format("%s: %s", it.errorCode, it.message))
                })

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }


    /**
     * Both consent paths may call this. getAndSet returns the previous value, so only the first
     * call initializes the SDK and every later call returns at once.
     */
    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onPause() {
        // The banner is paused before the superclass call and resumed after it, so it stays
        // inactive while the activity is not in the foreground.
        adView.pause()
        super.onPause()
    }

    /** Called when returning to the activity  */
    override fun onResume() {
        super.onResume()
        adView.resume()
    }

    /** Called before the activity is destroyed  */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }

    /**
     * Runs once, after the first layout. The unit ID and adaptive size are both set before loadAd.
     */
    private fun loadBanner() {
        // Create an ad request.
        adView.adUnitId = AD_UNIT_ID
        adView.setAdSize(getAdSize())

        val adRequest =
                AdRequest.Builder()
                        .build()

        // Start loading the ad in the background.
        adView.loadAd(adRequest)
    }



    /**
     * Removes the saved back-stack state of each listed destination, so each opens fresh when it
     * is next chosen. The first exception skips the remaining calls and is only logged.
     */
    fun clearNavStacks(){
        try {
            val navController = findNavController(R.id.nav_host_fragment)

            navController.clearBackStack(R.id.nav_fav)
            navController.clearBackStack(R.id.nav0)
            navController.clearBackStack(R.id.nav1)
            navController.clearBackStack(R.id.nav2)
            navController.clearBackStack(R.id.nav2_1)
            navController.clearBackStack(R.id.nav2_2)
            navController.clearBackStack(R.id.nav3)
            navController.clearBackStack(R.id.nav3_1)
            navController.clearBackStack(R.id.nav4)
            navController.clearBackStack(R.id.nav4_1)
            navController.clearBackStack(R.id.nav5)
            navController.clearBackStack(R.id.nav5_1)
            navController.clearBackStack(R.id.nav5_2)
            navController.clearBackStack(R.id.nav5_3)
            navController.clearBackStack(R.id.nav6)
            navController.clearBackStack(R.id.nav6_1)
            navController.clearBackStack(R.id.nav6_2)
            navController.clearBackStack(R.id.nav6_3)
            navController.clearBackStack(R.id.nav6_4)
            navController.clearBackStack(R.id.nav6_5)
            Log.i("XXXXXXXXXXXXXNAVSTACK", " Nav Stacks cleared")

        }catch (e: Exception) {
            Log.i("XXXXXXXXXXXXXNAVSTACK", " Problem while clearing Nav Stacks")

        }
    }
    /**
     * Clears the same saved back stacks, then toggles the start drawer. getBackStackEntry throws
     * if the home destination is not on the back stack; the catch then logs the problem line, and
     * the drawer still toggles. A failure in findNavController, which sits outside the try, is not
     * caught.
     */
    fun openCloseNavigationDrawer(it: View) {
        val navController = findNavController(R.id.nav_host_fragment)
        try {

            navController.clearBackStack(R.id.nav_fav)
            navController.clearBackStack(R.id.nav0)
            navController.clearBackStack(R.id.nav1)
            navController.clearBackStack(R.id.nav2)
            navController.clearBackStack(R.id.nav2_1)
            navController.clearBackStack(R.id.nav2_2)
            navController.clearBackStack(R.id.nav3)
            navController.clearBackStack(R.id.nav3_1)
            navController.clearBackStack(R.id.nav4)
            navController.clearBackStack(R.id.nav4_1)
            navController.clearBackStack(R.id.nav5)
            navController.clearBackStack(R.id.nav5_1)
            navController.clearBackStack(R.id.nav5_2)
            navController.clearBackStack(R.id.nav5_3)
            navController.clearBackStack(R.id.nav6)
            navController.clearBackStack(R.id.nav6_1)
            navController.clearBackStack(R.id.nav6_2)
            navController.clearBackStack(R.id.nav6_3)
            navController.clearBackStack(R.id.nav6_4)
            navController.clearBackStack(R.id.nav6_5)

            navController.getBackStackEntry(R.id.nav_arabromanticquotes)

            Log.i("XXXXXXXXXXXXXNAVSTACK", " Nav Stacks cleared")

        }catch (e: Exception) {
            Log.i("XXXXXXXXXXXXXNAVSTACK", " Problem while clearing Nav Stacks")

        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawer(GravityCompat.START)
        else drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Shows the caller's loaded interstitial over this activity. An exception from show is logged
     * rather than propagated.
     */
    fun showInterstitualAds(mInterstitialAd: InterstitialAd) {
        try {
            mInterstitialAd.show(this)
            Log.d("XXXXXXXXXXXADSINTERS", "Showed ads in here.")
        } catch (e: Exception) {
            Log.d("XXXXXXXXXXXADSINTERS", "Problem showing the interstitual Ads.")
        }
    }
}
