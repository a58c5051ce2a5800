// Stand-in for Google Mobile Ads' AppOpenAd: it reaches no ad service and draws no ad.
package com.google.android.libraries.ads.mobile.sdk.appopen

import android.app.Activity
import android.util.Log
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.*

class AppOpenAd private constructor(private val adUnitId: String) {
    // This only logs, where Google Mobile Ads would display a full-screen ad.
    fun show(activity: Activity) {
        Log.i("AppOpenAd", "App open ad $adUnitId shown over ${activity.localClassName}.")
    }

    companion object {
        fun load(adRequest: AdRequest, adLoadCallback: AdLoadCallback<AppOpenAd>) =
            if (MobileAds.initializationConfig == null) adLoadCallback.onAdFailedToLoad(LoadAdError("MobileAds is not initialized."))
            else adLoadCallback.onAdLoaded(AppOpenAd(adRequest.adUnitId))
    }
}
