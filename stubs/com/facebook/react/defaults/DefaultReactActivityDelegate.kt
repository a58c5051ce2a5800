// Stand-in for React Native's DefaultReactActivityDelegate and DefaultNewArchitectureEntryPoint.
package com.facebook.react.defaults

import android.app.Activity
import com.facebook.react.ReactActivityDelegate

/**
 * The stub ignores fabricEnabled, which React Native uses to choose Fabric rendering.
 */
open class DefaultReactActivityDelegate(activity: Activity, mainComponentName: String?, fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)

object DefaultNewArchitectureEntryPoint {
    val fabricEnabled = true
}
