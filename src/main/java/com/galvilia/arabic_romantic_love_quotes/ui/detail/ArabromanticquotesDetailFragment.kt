/*
 * Shows one quote full-screen and lets the user step through neighbouring quotes, share the text,
 * or add it to favourites. onViewCreated fills the text and category from the navigation
 * arguments, picks a background image from categorySlug, starts loading an interstitial ad, and
 * wires the share button, the bottom bar and a horizontal swipe gesture. Swipes and the
 * previous/next bar items follow the same steps: ask the view model for the neighbour of args.pos
 * in args.categorySlug, then navigate to this same destination with that quote or show a boundary
 * toast. checkFav picks the favourites lookups and is passed on unchanged, so the mode lasts
 * across steps.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.FragmentArabromanticquotesDetailBinding
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import kotlin.math.abs

/**
 * Hilt generates the Hilt_ArabromanticquotesDetailFragment base class, which injects dependencies
 * and lets by viewModels() build an injected ArabromanticquotesViewModel.
 */
@AndroidEntryPoint(Fragment::class)
/**
 * A fragment representing a single Arabromanticquotes detail screen.
 */
class ArabromanticquotesDetailFragment : Hilt_ArabromanticquotesDetailFragment(R.layout.fragment_arabromanticquotes_detail),
    BottomNavigationView.OnNavigationItemSelectedListener {

    // Properties
    private val viewModel: ArabromanticquotesViewModel by viewModels()
    /**
     * Read lazily from the fragment arguments; pos and categorySlug are the keys for every
     * previous/next lookup, and checkFav picks between the plain and the favourites lookups.
     */
    private val args: ArabromanticquotesDetailFragmentArgs by navArgs()
    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentArabromanticquotesDetailBinding
    private var adLoader1: AdLoader? = null
    private var adView1: NativeAdView? = null
    /**
     * Released by onDestroy; a null value there is skipped.
     */
    var currentNativeAd: NativeAd? = null


    override fun onStart() {
        super.onStart()
    }


    /**
     * Runs in a fixed order: bind views, fill text, set background, set title, start the ad load,
     * then attach listeners. The listeners read binding and args, so both must be ready before any
     * of them fires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the view.
        binding = FragmentArabromanticquotesDetailBinding.bind(view)

        // The quote text and category label come straight from the navigation arguments, with no
        // database read for the current item.
        binding.textArabromanticquotes.text = args.arabromanticquotes
        binding.textCategory.text = args.category
        Log.i("BottomNavBar", "\u0650Current Item id: " + args.pos + " cat" + args.categorySlug)

        // Background
        try {
            // Each known slug maps to a drawable of the same name; any other slug, including an
            // empty one, falls back to the friendship image.
            when (args.categorySlug) {
                "friendship" -> {
                    // DENSITY_XXXHIGH is the xxxhdpi density, so the highest-density variant is
                    // requested whatever the screen density is.
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.friendship,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "yearning" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.yearning,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "praise" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.praise,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "apology" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.apology,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "sad" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.sad,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "love" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.love,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                "goodbye" -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.goodbye,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
                else -> {
                    binding.imageView2.setImageDrawable(
                        resources.getDrawableForDensity(R.drawable.friendship,DisplayMetrics.DENSITY_XXXHIGH)
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in the drawable lookup is only logged, and the ImageView keeps whatever
            // its layout gave it.
            Log.i("DetailInterface", "Error is in here")
        }

        // Set the title of the fragment
        activity?.setTitle(R.string.read_arabromanticquotes)

        // Ads
        var mInterstitialAd: InterstitialAd? = null
        // Local log tag shared by the ad callbacks below.
        val TAG = "MainActivity"
        // One request is built per view creation and used for the single interstitial load below.
        var adRequest = AdRequest.Builder().build()

        var Ads_interstitual_id1 = resources.getString(R.string.ads_interstitual_ad1)
        // The load is asynchronous, so mInterstitialAd is null until onAdLoaded runs. It is a
        // local captured by both this callback and the share listener, so a tap before loading
        // finishes simply shares with no ad.
        InterstitialAd.load(requireContext(), Ads_interstitual_id1, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message.toString())
                // A failed load leaves the variable null, so later share taps skip the ad.
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                // Storing the ad here is the only point where the share listener can find a
                // non-null ad.
                mInterstitialAd = interstitialAd
            }
        })

        // Handle ads
        // Share button/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        binding.fbShare.setOnClickListener(View.OnClickListener {
            // The callback is attached before show() so that onAdShowedFullScreenContent can clear
            // the reference. The ad is shown at most once per load, and no new load is started
            // here.
            if (mInterstitialAd != null) {
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "Ad was dismissed.")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "Ad failed to show.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad showed fullscreen content.")
                        // After this, later share taps in the same view go straight to the
                        // chooser.
                        mInterstitialAd = null
                    }
                }
            }
            if (mInterstitialAd != null) {
                // show() returns at once, and the share chooser below starts right after it,
                // without waiting for the ad to be dismissed.
                mInterstitialAd!!.show(requireActivity())
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
            // A plain-text ACTION_SEND intent whose body is the quote from the arguments and whose
            // subject is the share_subject string.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                val msg = args.arabromanticquotes
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject))
                putExtra(Intent.EXTRA_TEXT, msg)
            }
            // createChooser always shows the app picker, titled with the same subject string,
            // rather than going to a default app.
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    getString(R.string.share_subject)
                )
            )
        })//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

        // Handle bottom navbar
        binding.bottomNavigationDetailsMenu.setOnNavigationItemSelectedListener { item ->
            this.onNavigationItemSelected(item)
        }


        //Handle touch listener
        binding.arabromanticquotesDetailItem.setOnTouchListener(object : View.OnTouchListener {
            // Horizontal position where the current touch started
            var x1 = 0f
            // Consumes every event by returning true, so ACTION_MOVE and other actions are also
            // kept from the view. event!! throws if the framework passes null.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " DOWN")
                        // Stored in the listener object so the matching ACTION_UP can measure
                        // horizontal travel.
                        x1 = event.x
                    }
                    MotionEvent.ACTION_UP -> {
                        var x2 = event.x
                        Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " UP")
                        // Positive when the finger moved left and negative when it moved right.
                        // Example: down at x=300, up at x=100 gives deltaX=200.
                        val deltaX:Float = x1 - x2
                        // Movement within the touch slop is a tap and leaves the screen unchanged.
                        if (abs(deltaX) > ViewConfiguration.get(requireContext()).scaledTouchSlop){
                            // deltaX < 0 means x2 > x1, a rightward finger movement, which loads
                            // the previous quote. Example: down at 100, up at 300 gives -200,
                            // which is past a 24-pixel slop, so the previous branch runs.
                            if (deltaX < 0.0f) {
                                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " SWIPE LEFT ++")

                                // Swipe left: go to the previous message
                                runBlocking {
                                    //Clear back stack navigation
                                    if(view!=null) (activity as MainActivity).clearNavStacks()
                                    // Get prev message: depends on fav
                                    var prevMessage: Arabromanticquotes?

                                    if(args.checkFav != 0){
                                        // checkFav non-zero means the user came from the
                                        // favourites list, so the neighbour is looked up there.
                                        // Either lookup uses the same categorySlug and pos.
                                        prevMessage = viewModel.getPreviousFilteredMessageFav(args.categorySlug,args.pos)
                                    }else{
                                        // runBlocking holds the main thread until the suspending
                                        // view-model call returns, so the lookup finishes before
                                        // navigation or the toast.
                                        prevMessage = viewModel.getPreviousFilteredMessage(args.categorySlug,args.pos)
                                    }

                                    // If found -> navigate to it
                                    if(prevMessage != null){
                                        // A returned quote with a null c_category is treated as
                                        // the boundary, the same as no quote at all.
                                        if(prevMessage.c_category != null){
                                            try{
                                                // Any exception thrown by navigate here is discarded
                                                // with no message. The next-message path below has
                                                // no such guard.
                                                findNavController().navigate(
                                                    ArabromanticquotesDetailFragmentDirections.actionNavArabromanticquotesDetailSelf(
                                                        prevMessage.c_category,
                                                        prevMessage.c_arabromanticquotes_catlb,
                                                        prevMessage.c_arabromanticquotes,
                                                        prevMessage.id,
                                                        args.checkFav
                                                    )
                                                )}catch(e: Exception){
                                                }
                                        }else{
                                            // The same first-quote toast appears whether the
                                            // neighbour is missing or has no category.
                                            Toast.makeText(requireContext(),"هده هي الرسالة الأولى",Toast.LENGTH_SHORT).show()
                                        }
                                    }else{
                                        // If not -> Show toast that there is nothing to do here
                                        Toast.makeText(requireContext(),"هده هي الرسالة الأولى",Toast.LENGTH_SHORT).show()
                                    }

                                }
                            }else{
                                // Swipe right: go to the next message
                                Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " SWIPE RIGHT ++")

                                // Mirrors the previous-quote branch but calls the next-quote
                                // lookups. Navigation failures here are not caught.
                                runBlocking {
                                    // Clear back stack navigation
                                    if(view!=null) (activity as MainActivity).clearNavStacks()
                                    // Get next message: depends on fav
                                    var nextMessage: Arabromanticquotes?

                                    if(args.checkFav != 0){
                                        // Favourites mode: the next quote comes from the
                                        // favourites lookup for this slug and position.
                                        nextMessage = viewModel.getNextFilteredMessageFav(args.categorySlug,args.pos)
                                    }else{
                                        // Normal mode: the next quote in the category after
                                        // args.pos.
                                        nextMessage = viewModel.getNextFilteredMessage(args.categorySlug,args.pos)
                                    }

                                    // If found -> navigate to it
                                    if(nextMessage != null){
                                        // A null category is treated as having no next quote.
                                        if(nextMessage.c_category != null){
                                            // The next screen gets the neighbour's fields and the
                                            // same checkFav, so repeated swipes stay in one list
                                            // mode.
                                            findNavController().navigate(
                                                ArabromanticquotesDetailFragmentDirections.actionNavArabromanticquotesDetailSelf(
                                                    nextMessage.c_category,
                                                    nextMessage.c_arabromanticquotes_catlb,
                                                    nextMessage.c_arabromanticquotes,
                                                    nextMessage.id,
                                                    args.checkFav
                                                )
                                            )
                                        }else{
                                            // The last-quote toast is shown both for a null
                                            // category and, below, for a missing quote.
                                            Toast.makeText(requireContext(),"هده هي الرسالة الأخيرة.", Toast.LENGTH_SHORT).show()
                                        }
                                    }else{
                                        Toast.makeText(requireContext(),"هده هي الرسالة الأخيرة", Toast.LENGTH_SHORT).show()
                                    }
                                }
                                // Returns early, though the outer return also yields true, so the
                                // result is the same either way.
                                return true
                            }
                        }
                    }
                }
                // Reached for taps within the slop, the previous-quote branch and every non-up
                // action.
                return true
            }
        })

    }




    /**
     * Links each asset view in the ad layout to the NativeAdView through fixed ids, fills it from
     * the ad, and registers the ad last. Every !! throws NullPointerException if the layout lacks
     * that id.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        // The body, call to action, price, store, rating and advertiser views each need a matching
        // view in the inflated ad layout.
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline and media content are guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        // Media is set only when the ad supplies media content; otherwise the MediaView is left
        // unchanged.
        nativeAd.mediaContent?.let { adView.mediaView!!.setMediaContent(it) }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the body's space in the layout, so the other assets do not shift.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        // Missing call-to-action text hides the button but keeps its space.
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            // The icon uses GONE, not INVISIBLE, so a missing icon collapses its space.
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        // Price is optional and is hidden, keeping its space, when absent.
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        // Store name is optional and is treated the same way as price.
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }

        // Advertiser text is optional and is hidden, keeping its space, when absent.
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * destroy() frees the native ad's resources when the fragment itself is destroyed, not when
     * only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Overriding this replaces the inflation the Fragment(layoutId) constructor would do, so this
     * method alone decides the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears any existing children of the container before the new view is returned.
        container?.removeAllViews();

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_arabromanticquotes_detail, container, false)
    }


    // Saves a value in the activity preferences under the given key
    // The value (string) is stored as a long
    fun saveConfigData(key: String, key_val: String) {

        // Check for activity existence
        val activity: FragmentActivity = activity ?: return

        // If it exists:
        with(activity.getPreferences(Context.MODE_PRIVATE)) {
            // apply() writes asynchronously and does not report failure.
            with(edit()) {
                // toLong() throws NumberFormatException for text that is not a whole number; for
                // example "12" is stored as 12L, and "abc" throws before anything is written.
                putLong(key, key_val.toLong())
                apply()
            }
        }
    }


    /**
     * Serves both as the interface method and as the target of the lambda set in onViewCreated. It
     * returns true for the four handled ids and false for any other id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle the bottom navigation items
        return when (item.itemId) {
            // Same steps as a rightward swipe: clear the navigation stacks, look up the previous
            // quote, then navigate or show a toast. Unlike the swipe, navigate() here is not
            // wrapped in a try.
            R.id.nav_bottom_detail_before -> {
                // The cast throws ClassCastException if the fragment is hosted by any activity
                // other than MainActivity.
                if(view!=null) (activity as MainActivity).clearNavStacks()

                Log.i("BottomNavBar", "Opening previous item: " + args.pos + " cat: " + args.categorySlug)
                //navigate to the previous message
                runBlocking {
                    //Retrive previous
                    var prevMessage: Arabromanticquotes?

                    if(args.checkFav != 0){
                        // Favourites mode looks up the previous favourite in this category.
                        prevMessage = viewModel.getPreviousFilteredMessageFav(args.categorySlug,args.pos)
                    }else{
                        // Normal mode looks up the previous quote in this category.
                        prevMessage = viewModel.getPreviousFilteredMessage(args.categorySlug,args.pos)
                    }

                    if(prevMessage != null){
                        if(prevMessage.c_category != null){
                            // runBlocking makes this navigation wait until the lookup has
                            // returned.
                            findNavController().navigate(
                                ArabromanticquotesDetailFragmentDirections.actionNavArabromanticquotesDetailSelf(
                                    prevMessage.c_category,
                                    prevMessage.c_arabromanticquotes_catlb,
                                    prevMessage.c_arabromanticquotes,
                                    prevMessage.id,
                                    args.checkFav
                                )
                            )
                        }else{
                            // A neighbour without a category gets a first-quote toast with
                            // slightly different text from the missing-neighbour case below.
                            Toast.makeText(requireContext(),".هده هي الرسالة الأولى", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(),"هده هي الرسالة الأولى",Toast.LENGTH_SHORT).show()
                    }


                }
                true
            }
            // Builds a record from the current arguments and passes it to updateData; args.pos
            // fills both the second value, as a Long, and the last value.
            R.id.nav_bottom_detail_fav -> {
                //Put in a favorite list
                Log.i("BottomNavBar", "Opening menu")
                val arabromanticquotes_new = Arabromanticquotes(1,args.pos.toLong(),args.arabromanticquotes,args.category,args.categorySlug,args.pos)
                // The toast below is shown right after this call, without waiting for any result
                // from it.
                viewModel.updateData(arabromanticquotes_new)

                Toast.makeText(requireContext(),"لقد تمت اضافة هده الرسالة الى قائمة رسالاتي المفضلة", Toast.LENGTH_SHORT).show()

                true
            }
            // Same steps as a leftward swipe: look up the next quote in the current mode, then
            // navigate or show the last-quote toast.
            R.id.nav_bottom_detail_next -> {
                if(view!=null) (activity as MainActivity).clearNavStacks()

                // Logs the position, slug and checkFav that drive the lookup.
                Log.i("BottomNavBar", "Opening next item" + args.pos + " cat" + args.categorySlug + " check " + args.checkFav)
                //navigate to the next message
                runBlocking {
                    //Retrive next
                    var nextMessage: Arabromanticquotes?

                    if(args.checkFav != 0){
                        // Favourites mode looks up the next favourite.
                        nextMessage = viewModel.getNextFilteredMessageFav(args.categorySlug,args.pos)
                    }else{
                        // Normal mode looks up the next quote in the category.
                        nextMessage = viewModel.getNextFilteredMessage(args.categorySlug,args.pos)
                    }

                    if(nextMessage != null){
                        if(nextMessage.c_category != null){
                            // checkFav is passed through unchanged, so the next screen uses the
                            // same list mode.
                            findNavController().navigate(
                                ArabromanticquotesDetailFragmentDirections.actionNavArabromanticquotesDetailSelf(
                                    nextMessage.c_category,
                                    nextMessage.c_arabromanticquotes_catlb,
                                    nextMessage.c_arabromanticquotes,
                                    nextMessage.id,
                                    args.checkFav
                                )
                            )
                        }else{
                            Toast.makeText(requireContext(),"هده هي الرسالة الأخيرة.", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(requireContext(),"هده هي الرسالة الأخيرة", Toast.LENGTH_SHORT).show()
                    }

                }

                true
            }
            // Opens or closes the drawer through MainActivity, using the fragment's view.
            R.id.nav_bottom_detail_menu -> {
                Log.i("BottomNavBar", "Opening menu")

                //Go to menu
                val fragmentView = view
                // The view is null once it has been destroyed; in that case the drawer is left
                // alone, but the item still counts as handled.
                if (fragmentView != null) {
                    (activity as MainActivity).openCloseNavigationDrawer(fragmentView)
                }

                true
            }
            else -> false
        }
    }

}
