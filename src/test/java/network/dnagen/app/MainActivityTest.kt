/*
 * Robolectric tests that launch MainActivity and check its content view, its back-press handling
 * and its app open ad. The ad tests poll the log, idling the main looper, until the load message
 * appears. They then look for the message the stub ad logs when shown.
 */
package network.dnagen.app

import android.os.Build
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch() = buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launchShowsMainComponentWithAppTheme() {
        val activity = launch()

        assertNull(activity.actionBar)
        // The stub delegate sets a TextView holding the main component name as the content view.
        assertEquals("main", (shadowOf(activity).contentView as TextView).text)
    }

    @Test
    fun backPressRunsTheDefaultButUpToApi30MovesTheTaskBack() {
        assertTrue(launch().apply { onBackPressed() }.isFinishing)

        // SDK_INT is a process-wide static, so it is set back below, where other tests would
        // otherwise run at API 30.
        setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        val activity = launch().apply { onBackPressed() }
        setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }

    private fun shownAfterLoad(): Boolean {
        // This waits at most 1000 rounds of 10 ms. Rounds after the load message appears do
        // nothing.
        repeat(1000) {
            if (ShadowLog.getLogs().none { it.msg == "App Open TEST ad loaded." }) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }
        return ShadowLog.getLogsForTag("AppOpenAd").any { it.msg == "App open ad YOUR_APP_OPEN_AD_UNIT_ID shown over MainActivity." }
    }

    @Test
    fun launchInitializesLoadsAndShowsAppOpenAd() {
        launch()

        assertTrue(shownAfterLoad())
    }

    @Test
    fun noAdIsShownOverADestroyedActivity() {
        // The activity is created and destroyed without resuming, so a load that finishes
        // afterwards must not show the ad.
        buildActivity(MainActivity::class.java).create().destroy()

        assertFalse(shownAfterLoad())
    }
}
