// Stand-in for Google Mobile Ads' InitializationConfig.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig(val applicationId: String) {
    class Builder(private val applicationId: String) {
        fun build() = InitializationConfig(applicationId)
    }
}
