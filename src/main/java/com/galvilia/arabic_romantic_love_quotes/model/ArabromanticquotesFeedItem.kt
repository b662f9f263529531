/*
 * Holds one feed entry made of text fields and URLs. Each constructor value is copied into a
 * mutable property of its own.
 */
package com.galvilia.arabic_romantic_love_quotes.model

data class ArabromanticquotesFeedItem(

    val headline_val: String,
    val body_val: String,
    val calltoaction_val: String,
    val advertiser_val: String,
    val im_url_val: String,
    val appicon_url_val: String,
    val click_url_val: String,
    val click_track_url_val: String,
    val is_ads_feed_val: String

    ) {
        /**
         * These properties are not constructor parameters, so the data class's equals, hashCode
         * and copy ignore them. Changing one leaves equality decided by the original _val values.
         */
        var headline : String = headline_val
        var body : String = body_val
        var calltoaction : String = calltoaction_val
        var advertiser : String = advertiser_val
        var im_url : String = im_url_val
        var appicon_url : String = appicon_url_val
        var click_url : String = click_url_val
        var click_track_url : String = click_track_url_val
    var is_ads_feed : String = is_ads_feed_val

}
