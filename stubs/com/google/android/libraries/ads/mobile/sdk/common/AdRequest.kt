// Stand-in for Google Mobile Ads' AdRequest, AdLoadCallback and LoadAdError.
package com.google.android.libraries.ads.mobile.sdk.common

class AdRequest(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequest(adUnitId)
    }
}

interface AdLoadCallback<T> {
    fun onAdLoaded(ad: T)

    fun onAdFailedToLoad(adError: LoadAdError)
}

class LoadAdError(val message: String)
