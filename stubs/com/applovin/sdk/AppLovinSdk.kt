// Stand-in for the AppLovin SDK, which is not served here: an ad service, not rebuilt.
package com.applovin.sdk

import android.content.Context

object AppLovinSdk {
    /** There is no ad network to start. */
    fun initializeSdk(context: Context) {}
}

interface AppLovinAd
