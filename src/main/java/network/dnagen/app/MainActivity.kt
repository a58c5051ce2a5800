/*
 * Hosts the React Native component named "main" and, on creation, initializes Google Mobile Ads on
 * a background thread, then loads an app open ad on the UI thread and shows it once it arrives.
 * The loaded ad sits in appOpenAd, which the load callback sets or clears and showAppOpenAd reads.
 * Back presses on older Android versions send the task to the background instead of finishing.
 */
package network.dnagen.app

import android.os.Build
import android.os.Bundle
import android.util.Log

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
    /**
     * Non-null only after a successful load; null means no ad is ready, either because loading has
     * not finished or because it failed.
     */
    private var appOpenAd: AppOpenAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        // Passes null instead of savedInstanceState, so the base activity starts without restoring
        // saved state.
        super.onCreate(null)

        // The ad load is posted to the UI thread only after initialize returns on this thread, so
        // loading never starts before initialization.
        Thread {
            val initializationConfig = InitializationConfig.Builder(AD_MOB_APP_ID).build()

            MobileAds.initialize(
                this,
                initializationConfig
            )

            Log.d(TAG, "Google Mobile Ads initialized.")

            runOnUiThread {
                loadAppOpenAd()
            }
        }.start()
    }

    private fun loadAppOpenAd() {
        Log.d(TAG, "Loading App Open TEST ad...")

        val request = AdRequest.Builder(APP_OPEN_TEST_AD_UNIT_ID).build()

        AppOpenAd.load(
            request,
            object : AdLoadCallback<AppOpenAd> {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "App Open TEST ad loaded.")

                    // The ad is stored before showing is posted, so the stored ad stays available
                    // even if the show step is skipped below.
                    appOpenAd = ad

                    runOnUiThread {
                        // Skipped if the activity is finishing or destroyed by the time this runs,
                        // which leaves the ad loaded but unshown.
                        if (!isFinishing && !isDestroyed) showAppOpenAd()
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(TAG, "App Open TEST ad failed to load: ${adError.message}")

                    // Clearing the field makes a later showAppOpenAd log "not ready" instead of
                    // showing an older ad.
                    appOpenAd = null
                }
            }
        )
    }

    private fun showAppOpenAd() {
        // Reading the field once into a local means the null check and show use the same reference
        // even if a callback reassigns the field in between.
        val ad = appOpenAd

        if (ad == null) {
            Log.d(TAG, "App Open ad is not ready.")
            return
        }

        Log.d(TAG, "Showing App Open TEST ad.")

        ad.show(this)
    }

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    override fun getMainComponentName(): String = "main"

    /**
     * Returns the instance of the [ReactActivityDelegate]. A [DefaultReactActivityDelegate]
     * configured with [DefaultNewArchitectureEntryPoint.fabricEnabled] is wrapped in a
     * [ReactActivityDelegateWrapper].
     */
    override fun createReactActivityDelegate(): ReactActivityDelegate =
        ReactActivityDelegateWrapper(
            this,
            true,
            object : DefaultReactActivityDelegate(
                this,
                mainComponentName,
                DefaultNewArchitectureEntryPoint.fabricEnabled
            ) {}
        )

    /**
     * Align the back button behavior with Android S
     * where moving root activities to background instead of finishing activities.
     */
    override fun invokeDefaultOnBackPressed() {
        // On API 30 (R) or lower, back moves the task to the background, and only if
        // moveTaskToBack returns false does the default back behavior run. On API 31 and above,
        // the default runs directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed()
            }
            return
        }

        super.invokeDefaultOnBackPressed()
    }

    companion object {
        private const val TAG = "DNAGEN_APP_OPEN"
        private const val AD_MOB_APP_ID = "YOUR_ADMOB_APP_ID"
        private const val APP_OPEN_TEST_AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
    }
}
