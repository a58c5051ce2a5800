package network.dnagen.app

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchShowsMainComponentWithAppTheme() {
        val activity = buildActivity(MainActivity::class.java).setup().get()

        assertNull(activity.actionBar)
        assertEquals("main", (shadowOf(activity).contentView as TextView).text)
    }

    @Test
    fun launchInitializesLoadsAndShowsAppOpenAd() {
        buildActivity(MainActivity::class.java).setup()
        val shown = { ShadowLog.getLogsForTag("AppOpenAd").any { it.msg == "App open ad YOUR_APP_OPEN_AD_UNIT_ID shown over MainActivity." } }
        val deadline = System.currentTimeMillis() + 10_000
        while (!shown() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shown())
    }
}
