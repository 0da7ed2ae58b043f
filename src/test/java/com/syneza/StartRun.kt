package com.syneza

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syneza.ui.activities.SplashActivity
import androidx.work.impl.WorkManagerImpl
import gms.ShadowGooglePlayServicesUtilLight
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import server.TaxiServer

/** README's start command: the backend's stand-in, what a phone gives ([Phone]), then App and the launcher; prints the screen that waits for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
class StartRun {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun start() {
        // Runs only when -Dstart.run is given, so ordinary test runs skip it.
        assumeTrue(System.getProperty("start.run") != null)
        // The property's value is passed to start; a value that is not a number passes 0.
        val server = TaxiServer().start(System.getProperty("start.run").toIntOrNull() ?: 0)
        System.setProperty("api.url", server.url)
        println("backend stand-in at ${server.url}")
        Phone.give(RuntimeEnvironment.getApplication())
        // If the chain reaches a screen that is not built yet, the server is stopped and nothing
        // is printed.
        val activity = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) ?: return server.stop()
        println("Screen waiting for the user: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView)
        server.stop()
    }

    private fun texts(view: View) {
        // Hidden views are skipped together with all their children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }

    companion object {
        /** Follows the screens [from] opens, each in turn, to the one that waits for the user (null at a screen not built yet). */
        fun follow(from: Activity): Activity? {
            var activity = from
            while (true) {
                // A screen that opens nothing within 5 s is the one waiting for the user, and the
                // walk ends there.
                val next = nextScreen(activity) ?: return activity
                val name = next.component!!.className
                println("${activity.javaClass.simpleName} opens $name")
                // A class name that does not load ends the walk with null.
                val screen = runCatching { Class.forName(name) }.getOrNull() ?: return null.also { println("$name is not built yet") }
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(screen as Class<Activity>, next).setup().get()
            }
        }

        /** The screen an activity opens within 5 s, or null when it waits for the user. */
        private fun nextScreen(activity: Activity): Intent? {
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // nextStartedActivity takes the intent off the queue, so each started screen is
                // followed once.
                shadowOf(activity).nextStartedActivity?.let { return it }
                Thread.sleep(50)
            }
            return null
        }
    }
}
