// Stand-in for Expo's ReactActivityDelegateWrapper: it hands each call on to the delegate it wraps.
package expo.modules

import android.app.Activity
import com.facebook.react.ReactActivityDelegate

class ReactActivityDelegateWrapper(activity: Activity, isNewArchitectureEnabled: Boolean, private val delegate: ReactActivityDelegate) :
    ReactActivityDelegate(activity, null) {
    /**
     * Only loadApp is forwarded, while Expo's wrapper also runs its modules' lifecycle listeners.
     */
    override fun loadApp() = delegate.loadApp()
}
