// Stand-in for Google Mobile Ads' MobileAds: it keeps the config that initializes it.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig

object MobileAds {
    internal var initializationConfig: InitializationConfig? = null

    /**
     * The stub only stores the config, while the real SDK also starts its services.
     */
    fun initialize(context: Context, initializationConfig: InitializationConfig) { this.initializationConfig = initializationConfig }
}
