// Stand-in for the Google Mobile Ads SDK's InitializationConfig.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig(val applicationId: String) {
    class Builder(private val applicationId: String) {
        fun build() = InitializationConfig(applicationId)
    }
}
