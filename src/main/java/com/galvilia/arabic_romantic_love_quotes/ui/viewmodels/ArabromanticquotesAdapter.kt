/*
 * Feeds a RecyclerView with the quotes in oldData and turns every fiftieth row into a native ad
 * slot. getItemViewType picks the row kind and records the position, onCreateViewHolder starts the
 * ad load for that slot, and each loader callback stores its ad in one of four currentNativeAd
 * fields and rebinds everything. onBindViewHolder fills quote rows from oldData and ad rows from
 * the matching field, collapsing them while it is empty. Quote rows share their text through a
 * chooser, requesting an interstitial on each share, and toggle favourites through the view model
 * using the id and flag kept as text in hidden views.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.viewmodels

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar
import com.galvilia.arabic_romantic_love_quotes.MainActivity
import com.galvilia.arabic_romantic_love_quotes.R
import com.galvilia.arabic_romantic_love_quotes.databinding.ArabromanticquotesItemBinding
import com.galvilia.arabic_romantic_love_quotes.model.Arabromanticquotes
import com.galvilia.arabic_romantic_love_quotes.model.Settings

import java.util.ArrayList

/**
 * listener gets taps on a quote's text or read button, vm handles favourite changes,
 * adapterContext builds loaders, drawables and the share chooser, and adapterActivity shows
 * interstitials and hosts the snackbar.
 */
class ArabromanticquotesAdapter(
    private val listener: OnItemClickListener, private val vm: ArabromanticquotesViewModel, private val adapterContext: Context, val adapterActivity: MainActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Spacing of ad rows. With four ad fields, only the rows at 49, 99, 149 and 199 can ever show
     * an ad.
     */
    val nbItemsAdsFrequency = 50
    /**
     * The quotes to show, replaced only by setData; indexes into it are adapter positions,
     * including those of ad rows.
     */
    internal var oldData = emptyList<Arabromanticquotes>()
    internal var currentSettings = Settings("Light", 0, 1)
    /**
     * Placeholder until the first quote row is bound; onBindViewHolder overwrites it with each
     * quote it binds.
     */
    var current_item = Arabromanticquotes(0, 0, "arabromanticquotes template","", "category", 0)
    /**
     * Slot n serves the ad row at position 50 × n + 49, so slot 1 serves position 99. A field is
     * null until its first ad arrives, and the ad row for that slot stays collapsed until then.
     */
    var currentNativeAd1: NativeAd? = null
    var currentNativeAd2: NativeAd? = null
    var currentNativeAd3: NativeAd? = null
    var currentNativeAd0: NativeAd? = null
    var TAG = "MainActivity"

    companion object {

        /**
         * View type codes returned by getItemViewType; they only need to differ.
         */
        private const val itemAds = 1
        private const val itemArabromanticquotes = 2

    }

    /**
     * Builds a fresh loader for slot nbAd (0 to 3) and asks for one native ad. Any other value
     * starts nothing.
     */
    fun prepareNativeAds(nbAd:Int) {
        Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " ADLOADER LOADING "+nbAd.toString())

        // Each branch builds a new loader into the slot's field before loading, so the callback's
        // isLoading check reads the loader that delivered the ad. All four branches use the same
        // ad unit string; only the target field differs.
        when(nbAd) {
         0 ->  {
             adLoader0 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000005")
                    .forNativeAd { ad: NativeAd ->
                        if (adLoader0.isLoading) {
                            // The AdLoader is still loading ads.
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " ADLOADER LOADING")
                             } else {
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " FINISHED LOADING")
                            // The old ad in this slot is destroyed before it is replaced, so these
                            // fields keep at most one ad per slot alive.
                            currentNativeAd0?.destroy()
                            currentNativeAd0 = ad
                            // A full rebind, so the ad row for this slot is bound again and leaves
                            // its collapsed state.
                            notifyDataSetChanged()
                        }
                    }.build()
            // The 1 requests a single ad. The callback runs later, so a bind before it fires finds
            // the slot still null.
            adLoader0.loadAds(AdRequest.Builder().build(), 1)
             }
            1 -> {
                // Same steps as slot 0, filling currentNativeAd1.
                adLoader1 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000005")
                    .forNativeAd { ad: NativeAd ->
                        if (adLoader1.isLoading) {
                            // The AdLoader is still loading ads.
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " ADLOADER LOADING")
                             } else {
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " FINISHED LOADING")
                            currentNativeAd1?.destroy()
                            currentNativeAd1 = ad
                            notifyDataSetChanged()
                        }
                    }.build()
                adLoader1.loadAds(AdRequest.Builder().build(), 1)
             }
            2 -> {
                // Same steps as slot 0, filling currentNativeAd2.
                adLoader2 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000005")
                    .forNativeAd { ad: NativeAd ->
                        if (adLoader2.isLoading) {
                            // The AdLoader is still loading ads.
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " ADLOADER LOADING")
                             } else {
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " FINISHED LOADING")
                            currentNativeAd2?.destroy()
                            currentNativeAd2 = ad
                            notifyDataSetChanged()
                        }
                    }.build()
                adLoader2.loadAds(AdRequest.Builder().build(), 1)
             }
            3 -> {
                // Same steps as slot 0, filling currentNativeAd3.
                adLoader3 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000005")
                    .forNativeAd { ad: NativeAd ->
                        if (adLoader3.isLoading) {
                            // The AdLoader is still loading ads.
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " ADLOADER LOADING")
                             } else {
                            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " FINISHED LOADING")
                            currentNativeAd3?.destroy()
                            currentNativeAd3 = ad
                            notifyDataSetChanged()
                        }
                    }.build()
                adLoader3.loadAds(AdRequest.Builder().build(), 1)
             }
        }


    }
    /**
     * Initialisers run in declaration order when the adapter is built, so every loader field holds
     * a loader before prepareNativeAds can first run. This one is built from adapterActivity, the
     * others from adapterContext.
     */
    private var adLoader1 = AdLoader.Builder(adapterActivity, "ca-app-pub-0000000000000000/1000000001")
            .forNativeAd { ad: NativeAd ->
                currentNativeAd0?.destroy()
                if (currentNativeAd0 != null) {
                    currentNativeAd0= ad
                }
            }.build()
    /**
     * prepareNativeAds replaces this loader and the ones around it with loaders that carry a
     * callback before any load is started.
     */
    private var adLoader2 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000002").build()
    private var adLoader3 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000003").build()
    private var adLoader0 = AdLoader.Builder(adapterContext, "ca-app-pub-0000000000000000/1000000004").build()
    /**
     * Assigned in onAdLoaded and set back to null straight after show, or when a load fails. Each
     * share tap starts a separate request, so quick repeated taps can each show an interstitial as
     * its load completes.
     */
    var mInterstitialAd: InterstitialAd? = null
    private var currPosition: Int = 0
    private lateinit var adView1: NativeAdView
    private var nativeAd: NativeAd? = null
    private var ad_frame: FrameLayout? = null
    var mNativeAds: MutableList<NativeAd>? = ArrayList()

    /**
     * viewType comes from getItemViewType, so ad positions get an AdsHolder and all others a
     * MyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // An ad slot's load starts only here, when RecyclerView creates a new ad holder; an ad
        // holder reused from the pool starts no new load.
        if (viewType == itemAds) {
            try{
                // Uses the same mapping as onBindViewHolder, so a row created for position 99
                // prepares slot 1. Failures while building the request are swallowed, so the row
                // is still created.
                prepareNativeAds(currPosition/nbItemsAdsFrequency)
            }catch (e:Exception) {
              }

            // Ad rows use plain inflation with no view binding; AdsHolder finds the ad views by id
            // when bound.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.arabromanticquotes_ad_item, parent, false)
            holder = AdsHolder(view)

        } else {
            // attachToParent is false because the RecyclerView adds item views itself; parent only
            // supplies layout params.
            val binding =
                ArabromanticquotesItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The binding is kept on the holder so bind and the click handlers reach the row views
            // without lookups.
            holder = MyViewHolder(binding)
        }
        return holder
    }

    /**
     * Dispatches on the holder's class; the holder was made or reused for this position's view
     * type, so the two agree.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The returned quote is discarded; the call still throws IndexOutOfBoundsException for a
        // position outside oldData before any view is touched.
        getItemAt(position)
        // Ad slot number for this row. Position 49 gives 0, 99 gives 1, 149 gives 2 and 199 gives
        // 3. From 249 on the slot is 4 or more and matches no ad field.
        var i = position / nbItemsAdsFrequency
        val ad: NativeAd?
        if(holder is MyViewHolder){

            // current_item is one shared field, so after binding it holds whichever quote was
            // bound last, not the quote of a tapped row.
            current_item=oldData[position]
              // Any exception while filling the row is swallowed, and the row keeps whatever a
              // recycled holder showed before.
              try{
                holder.binding.cArabromanticquotes.text = String.format(current_item.c_arabromanticquotes)
                holder.binding.cCategory.text = String.format(current_item.c_arabromanticquotes_catlb)
                // The id and favourite flag are kept as text in the row so the click handlers can
                // read them back.
                holder.binding.cIdHolder.text = current_item.id.toString()

                // Only 1 counts as favourite; any other value shows the empty heart.
                if(current_item.isFav!=1)
                {
                    // Each branch sets both the heart icon and the flag text, so a recycled row
                    // never keeps the previous quote's heart.
                    holder.binding.rowFavBtn.setImageDrawable(adapterContext.resources.getDrawable(R.drawable.ic_baseline_favorite_border_24))
                    holder.binding.cFavHolder.text = current_item.isFav.toString()
                }
                else{
                    holder.binding.rowFavBtn.setImageDrawable(adapterContext.resources.getDrawable(R.drawable.ic_baseline_favorite_24))
                    holder.binding.cFavHolder.text = current_item.isFav.toString()
                }

               }catch (e: java.lang.Exception){}

        }else if(holder is AdsHolder){
            Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " currentNativeAd NUM "+i.toString())
            ad = if(i==0){
                currentNativeAd0
            }else if(i==1){
                currentNativeAd1
            }else if(i==2){
                currentNativeAd2
            }else if(i==3){
                currentNativeAd3
            }else{null}
            if (ad != null) {
                Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " currentNativeAd NUM NOT NULL DRAWING")
                // Made visible again, because the row may have been hidden while its slot was
                // empty.
                holder.itemView.visibility = View.VISIBLE
                // The size is reset here because a recycled ad holder may still carry the 0x0
                // params set while its slot was empty.
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // Registers the asset views on every bind, because populateNativeAdView depends on
                // them being set.
                holder.registerAssetViews(holder.itemView)

                // Fills the registered views from the ad and hands the ad to the NativeAdView
                // through populateNativeAdView.
                holder.onBind(ad)

            } else {
                Log.i("XXXXXXXXXXXXXXXXXXXXDS1", " currentNativeAd NULL"+i.toString() )

                // Collapses the row to zero size, so an ad slot without a loaded ad leaves no gap.
                // A later bind after the ad has arrived restores full width.
                holder.itemView.visibility = View.INVISIBLE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }
    /**
     * Stores the ad in nativeAd; ad rows are drawn from the four slot fields, not from this one.
     */
    fun setNativeAds(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    /**
     * Requires an ad with media content and a star rating. Both are unwrapped with !!, so an ad
     * lacking either throws.
     */
    fun showNativeAd(nativeAd: NativeAd, adView: View) {
        // A layout without the adView id makes the first property assignment below throw, since
        // findViewById then returns null.
        val nativeAdView = adView.findViewById<NativeAdView>(R.id.adView)
        val mediaView = adView.findViewById<MediaView>(R.id.adMedia)
        val tvAdHeadline = adView.findViewById<TextView>(R.id.adHeadline)
        val tvAdBody = adView.findViewById<TextView>(R.id.adBody)
        val btnAdAction = adView.findViewById<Button>(R.id.adBtnAction)
        val ivAdAppIcon = adView.findViewById<AppCompatImageView>(R.id.adAppIcon)
        val tvAdPrice = adView.findViewById<TextView>(R.id.adPrice)
        val rbAdStars = adView.findViewById<RatingBar>(R.id.adStars)
        val tvAdStore = adView.findViewById<TextView>(R.id.adStore)
        val tvAdAdvertiser = adView.findViewById<TextView>(R.id.adAdvertiser)

        // Registering each asset view with the NativeAdView tells the SDK which view shows which
        // asset, for its click and impression handling.
        nativeAdView.mediaView = mediaView
        nativeAdView.headlineView = tvAdHeadline
        nativeAdView.bodyView = tvAdBody
        nativeAdView.callToActionView = btnAdAction
        nativeAdView.iconView = ivAdAppIcon
        nativeAdView.priceView = tvAdPrice
        nativeAdView.starRatingView = rbAdStars
        nativeAdView.storeView = tvAdStore
        nativeAdView.advertiserView = tvAdAdvertiser

        nativeAdView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
        // CENTER_CROP fills the media view and trims what overflows, keeping the aspect ratio.
        nativeAdView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        (nativeAdView.headlineView as TextView).text = nativeAd.headline
        (nativeAdView.bodyView as TextView).text = nativeAd.body
        (nativeAdView.callToActionView as Button).text = nativeAd.callToAction
        (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        (nativeAdView.priceView as TextView).text = nativeAd.price.toString()
        (nativeAdView.storeView as TextView).text = nativeAd.store.toString()
        (nativeAdView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser.toString()
        // Called after every asset view is filled. A missing price, store or advertiser has by
        // then been written as the text null, since toString on a null value gives that.
        nativeAdView.setNativeAd(nativeAd)
    }

    /**
     * With 50, positions 49, 99, 149, 199 and so on are ad rows. Every other position shows the
     * quote at the same index in oldData, so the quote stored at an ad position is not displayed.
     */
    override fun getItemViewType(position: Int): Int {
        // Remembered so onCreateViewHolder can tell which ad slot a new ad row belongs to. This
        // relies on getItemViewType having just been called for the row being created.
        currPosition = position
        // Every nbItemsAdsFrequency-th row is an ad slot
        return if ((position + 1) % nbItemsAdsFrequency == 0) {
            // Worked example: position 49 gives 50 % 50 = 0, an ad row; position 50 gives 51 % 50
            // = 1, a quote row.
            itemAds
        } else {
            itemArabromanticquotes
        }
    }

    override fun getItemCount(): Int {
        // Ad rows are counted within oldData.size, not added to it.
        return oldData.size
    }

    /**
     * Replaces the list wholesale. The full rebind also redraws ad rows, picking up any native ads
     * loaded since the last bind.
     */
    fun setData(newData: List<Arabromanticquotes>) {
        // notifyDataSetChanged rebinds every visible row with no item animations, since the
        // adapter cannot tell what changed.
        oldData = newData
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside oldData.
     */
    fun getItemAt(pos: Int): Arabromanticquotes {
        return oldData[pos]
    }

    /**
     * Finds the asset views by id inside adView, so the layout passed in must contain all nine
     * ids. The !! calls throw if any is missing.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd:NativeAd,
        adView: NativeAdView
    ) {
        // These assignments replace any asset views registered earlier on this NativeAdView.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Some assets are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        val mediaContent = nativeAd.mediaContent
        if (mediaContent != null) {
            // mediaView is unwrapped only here, so a layout lacking ad_media fails only for ads
            // that carry media.
            adView.mediaView!!.setMediaContent(mediaContent)
        }

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            // GONE frees the icon's space. The other optional assets keep their space while
            // INVISIBLE.
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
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
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.

        adView.setNativeAd(nativeAd)


        }

    /**
     * Expects the asset views to be registered already, as AdsHolder.registerAssetViews does.
     * Headline, body and call to action are written without a null check.
     */
    fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        // The headline is guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline

        (adView.bodyView as TextView).text = nativeAd.body


        (adView.callToActionView as Button).text = nativeAd.callToAction


        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.icon == null) {
            // Here a missing icon keeps its space, unlike in populateUnifiedNativeAdView.
            adView.iconView!!.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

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

        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

    }

    /**
     * Handlers are set once per holder in init, so they read row data at tap time through binding
     * and adapterPosition, not at bind time.
     */
    inner class MyViewHolder(val binding: ArabromanticquotesItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val arabromanticquotes_row: View = binding.arabromanticquotesRow
        val arabromanticquotesText: TextView = binding.cArabromanticquotes
        val read_share_btn: Button = binding.readShareBtn
        val sharebtn : ImageView = binding.rowShareBtn
        val favbtn: ImageView = binding.rowFavBtn

        init {
            // Both views send taps to onClick, so the listener gets the position but cannot tell
            // which view was tapped.
            arabromanticquotesText.setOnClickListener(this)
            read_share_btn.setOnClickListener(this)
            Log.i("XXXXXXXXXXXXXXXXXXXXXXX", " B1")
            // Each tap on the share icon requests a new interstitial and then opens the share
            // chooser, in that order.
            sharebtn.setOnClickListener {
                // The interstitial load is asynchronous. onAdLoaded shows the ad as soon as it
                // arrives, while the share chooser below opens right away without waiting.
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(adapterContext,"ca-app-pub-0000000000000000/1000000006", adRequest, object : InterstitialAdLoadCallback() {
                    // Runs if the request fails; the share below has already gone ahead.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error
                        Log.d("XXXXXXXXXXXADSINTERS", adError.message.toString())
                        // Cleared so the check below cannot show an ad from an earlier request.
                        mInterstitialAd = null
                    }

                    // Shows the ad on adapterActivity as soon as it loads, which may be after the
                    // chooser below has opened.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d("XXXXXXXXXXXADSINTERS", "Ad was loaded.")
                        mInterstitialAd = interstitialAd
                        mInterstitialAd?.show(adapterActivity)
                        // Shown here, so a later tap does not show it again.
                        mInterstitialAd = null
                    }
                })
                // This attaches to whatever ad mInterstitialAd holds at this moment. The ad
                // requested above is only assigned later, in onAdLoaded.
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("XXXXXXXXXXXADSINTERS", "Ad was dismissed.")
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        // Called when fullscreen content failed to show.
                        Log.d("XXXXXXXXXXXADSINTERS", "Ad failed to show.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("XXXXXXXXXXXADSINTERS", "Ad showed fullscreen content.")
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null
                    }
                }

                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(adapterActivity)
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }

                // text/plain with ACTION_SEND lets any app that accepts shared text appear in the
                // chooser.
                val share = Intent(Intent.ACTION_SEND)
                 // Starts from the text on screen, so a failed lookup below still shares
                 // something.
                 var shareOb=binding.cArabromanticquotes.text.toString()
                 try{
                     // The row's position indexes oldData. If it is out of range, the displayed text
                     // is kept.
                     shareOb=oldData[adapterPosition].c_arabromanticquotes
                 }catch (e:Exception){}

                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, " ")
                share.putExtra(Intent.EXTRA_TEXT, shareOb)
                // Runs on every tap, whether or not an ad was shown.
                adapterContext.startActivity(Intent.createChooser(share, " "))
            }
            // Toggles favourite state from the flag written into cFavHolder at the last bind, then
            // reports the change in a snackbar.
            favbtn.setOnClickListener {
                // The snackbar text starts as the message for adding and is replaced only in the
                // removal branch.
                var message="لقد تمت اضافة هده الرسالة الى قائمة رسالاتي المفضلة"
                var idInt=0
                // Any exception from the view model or the snackbar is swallowed, so a failed
                // toggle shows no snackbar.
                try{
                    var isFav=0
                    try{
                        // If the id fails to parse, idInt stays 0 and that id is passed to the
                        // view model.
                        idInt=binding.cIdHolder.text.toString().toInt()
                        // If the id parses but the flag does not, idInt keeps the parsed id while
                        // isFav drops to 0, so the quote is added.
                        isFav=binding.cFavHolder.text.toString().toInt()
                    }catch (e:Exception){ isFav=0 }
                    // A flag of 0, or one that fails to parse, adds the quote to favourites. Any
                    // other value removes it, and the snackbar message follows the branch taken.
                    if(isFav==0)
                         // Nothing in this handler changes the heart icon or cFavHolder; they
                         // change only when the row is bound again.
                         vm.updateToFav(idInt)
                    else{
                        message="لقد تمت ازالة هده الرسالة من قائمة رسالاتي المفضلة"
                        vm.updateUnFav(idInt)}
                    // The snackbar attaches to the activity's content view, so it shows across the
                    // screen rather than inside the row.
                    val snackbar = Snackbar.make(adapterActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                    snackbar.show()
                }catch (e:Exception){}
            }
        }

        /**
         * Forwards only the adapter position, not the quote.
         */
        override fun onClick(v: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder is being removed or before layout,
            // so taps then are ignored. Listener exceptions are swallowed.
            if (position != RecyclerView.NO_POSITION) {
                try {
                    listener.onItemClick(position)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Binds one ad row. adView is null until registerAssetViews finds it inside the item view, and
     * a holder whose slot is empty is only collapsed, never registered.
     */
    inner class AdsHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        /**
         * Public to read, but only registerAssetViews assigns it.
         */
        var adView: NativeAdView? = null
            private set

        /**
         * The layout must contain R.id.ad_view as a NativeAdView and R.id.ad_media as a MediaView;
         * otherwise the casts throw.
         */
        fun registerAssetViews(view: View) {
            // The asset lookups below search under this NativeAdView rather than the whole item,
            // so the asset ids must sit inside ad_view.
            adView = view.findViewById<View>(R.id.ad_view) as NativeAdView
            // ad_media is cast to MediaView; the other lookups are assigned without casts to their
            // View-typed properties.
            adView!!.mediaView = adView!!.findViewById<View>(R.id.ad_media) as MediaView
            adView!!.headlineView = adView!!.findViewById(R.id.ad_headline)
            adView!!.bodyView = adView!!.findViewById(R.id.ad_body)
            adView!!.callToActionView = adView!!.findViewById(R.id.ad_call_to_action)
            // The icon is looked up as ad_icon here, not ad_app_icon as in
            // populateUnifiedNativeAdView.
            adView!!.iconView = adView!!.findViewById(R.id.ad_icon)
            adView!!.priceView = adView!!.findViewById(R.id.ad_price)
            adView!!.starRatingView = adView!!.findViewById(R.id.ad_stars)
            adView!!.storeView = adView!!.findViewById(R.id.ad_store)
            adView!!.advertiserView = adView!!.findViewById(R.id.ad_advertiser)
        }

        /**
         * Call registerAssetViews first, because adView is null until then and the !! throws.
         */
        fun onBind(currentNativeAd: NativeAd) {
            populateNativeAdView(currentNativeAd, adView!!)
        }

    }

    /**
     * Implemented by whoever builds the adapter; receives the adapter position of a tapped quote
     * text or read button, and any exception it throws is swallowed.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
