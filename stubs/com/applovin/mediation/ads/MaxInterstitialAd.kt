// Stand-in for the AppLovin MAX SDK, which is not served here: an ad service, not rebuilt.
// There is no ad network: loadAd answers on the main thread with onAdLoaded, and showAd shows
// nothing but reports the ad displayed, then hidden.
package com.applovin.mediation.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null
    private var ready = false

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            ready = true
            listener?.onAdLoaded(MaxAd(adUnitId))
        }
    }

    fun isReady() = ready

    fun showAd() {
        ready = false
        listener?.onAdDisplayed(MaxAd(adUnitId))
        listener?.onAdHidden(MaxAd(adUnitId))
    }
}

class MaxAdView
