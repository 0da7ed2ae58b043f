package com.syneza

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syneza.ui.activities.SplashActivity
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import server.TaxiServer

/** README's start command: the backend's stand-in, then App and the launcher; prints the screen that waits for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartRun {

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun start() {
        assumeTrue(System.getProperty("start.run") != null)
        val server = TaxiServer().start(System.getProperty("start.run").toIntOrNull() ?: 0)
        System.setProperty("api.url", server.url)
        println("backend stand-in at ${server.url}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            val next = nextScreen(activity) ?: break
            val name = next.component!!.className
            println("${activity.javaClass.simpleName} opens $name")
            val screen = runCatching { Class.forName(name) }.getOrNull()
            if (screen == null) {
                println("$name is not built yet")
                return server.stop()
            }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(screen as Class<Activity>, next).setup().get()
        }
        println("Screen waiting for the user: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView)
        server.stop()
    }

    /** The screen an activity opens within 5 s, or null when it waits for the user. */
    private fun nextScreen(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && !view.text.isNullOrBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
