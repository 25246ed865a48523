package com.weldatia.durgapuja

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Interstitials loaded so far: ApplovinAds logs each one's unit id under "TAG". */
fun ads() = ShadowLog.getLogsForTag("TAG").size

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The next activity that the app asked to start, whichever screen asked. */
fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

/** Runs the screen that an intent names, as the phone would. */
@Suppress("UNCHECKED_CAST")
fun start(intent: Intent) =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup()

fun open(intent: Intent): AppCompatActivity = start(intent).get()

fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()
