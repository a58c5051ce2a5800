// Stand-in for React Native's ReactActivity and ReactActivityDelegate: no JavaScript engine runs here.
package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

abstract class ReactActivity : Activity() {
    protected abstract fun getMainComponentName(): String?

    protected val mainComponentName
        @JvmName("mainComponentNameProperty") get() = getMainComponentName()

    protected abstract fun createReactActivityDelegate(): ReactActivityDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createReactActivityDelegate().loadApp()
    }

    override fun onBackPressed() = invokeDefaultOnBackPressed()

    open fun invokeDefaultOnBackPressed() = super.onBackPressed()
}

open class ReactActivityDelegate(private val activity: Activity, private val mainComponentName: String?) {
    /**
     * This shows a TextView with the component name, where React Native's delegate would mount a
     * React root view.
     */
    open fun loadApp() = activity.setContentView(TextView(activity).apply { text = mainComponentName })
}
