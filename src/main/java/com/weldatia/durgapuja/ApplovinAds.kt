/*
 * Loads and shows AppLovin MAX interstitials for the Activity passed in as context, so every ad
 * call runs against that Activity and not this object. Both loaders build a new MaxInterstitialAd
 * on the Interstitial ad unit, attach a listener and start an async load. Load failures retry with
 * exponential backoff through the shared retryAttempt counter. The Tab loader only preloads and
 * reloads after each dismissal, while load_Applovin_Interstitial can show the ad as soon as it
 * loads. Status text goes to a toast or to the log, depending on the toast flag.
 */
package com.weldatia.durgapuja

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.applovin.adview.AppLovinInterstitialAdDialog
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinAd

import java.util.concurrent.TimeUnit

import kotlin.math.min
import kotlin.math.pow

class ApplovinAds(var context: Context) : AppCompatActivity() {
    /**
     * Shared by both retry paths; reset when an ad loads, so backoff starts again at 2 seconds.
     */
    private var retryAttempt = 0
    /**
     * When true, showMessage shows toasts; when false (the default), it logs under the tag "TAG".
     */
    var toast = false
    /**
     * Replaced by each load call, and read by the retry lambdas and by show, so the most recently
     * created ad is the one retried or shown.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    private var applovinterstitialAd: AppLovinInterstitialAdDialog? = null
    private var adView: MaxAdView? = null
    private var appLovinAd: AppLovinAd? = null
    private val isfirst = 1
    /**
     * requestWindowFeature must come before setContentView, because Android rejects feature
     * requests once content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.buttonpage_2)
    }

    /**
     * Preloads without showing; onAdHidden calls this again, so each dismissal builds and loads a
     * fresh ad with a new listener.
     */
    fun load_Applovin_Interstitial_Tab() {
        // context must be an Activity, or this cast throws ClassCastException.
        interstitialAd = MaxInterstitialAd(context.getString(R.string.Interstitial), context as Activity)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                // A success resets the counter shared with the other loader, so the next failure
                // waits only 2 seconds.
                retryAttempt = 0
                showMessage(maxAd.adUnitId)
            }

            override fun onAdHidden(maxAd: MaxAd) {
                load_Applovin_Interstitial_Tab()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showMessage("Inter:" + error.message)
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(
                    min(
                        6, retryAttempt
                    ).toDouble()
                ).toLong())
                // Delay is 2^min(6, retryAttempt) seconds: attempt 1 gives 2 s, attempt 3 gives 8
                // s, and attempt 6 or later gives 64 s; the lambda reads the field when it runs,
                // not the ad that failed.
                Handler().postDelayed(
                    { interstitialAd!!.loadAd() },
                    delayMillis
                )
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
        })
        // The listener is attached before loading starts, so no load callback is missed.
        interstitialAd!!.loadAd()
    }

    /**
     * Builds a fresh interstitial on every call. If action is "show", it is displayed as soon as
     * it loads. Dismissal does not reload it here.
     */
    fun load_Applovin_Interstitial(action: String) {
        interstitialAd = MaxInterstitialAd(context.getString(R.string.Interstitial), context as Activity)
        interstitialAd!!.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                retryAttempt = 0
                showMessage(maxAd.adUnitId)
                // Only the exact string "show" displays the ad; any other value just preloads it.
                if (action == "show") {
                    show_Applovin_Interstitial()
                }
            }

            override fun onAdDisplayed(maxAd: MaxAd) {}
            override fun onAdHidden(maxAd: MaxAd) {}
            override fun onAdClicked(maxAd: MaxAd) {}
            // The retry reuses the same listener, so with "show" a later successful retry still
            // displays the ad.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                showMessage("Inter:" + error.message)
                // Interstitial ad failed to load
                // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
                retryAttempt++
                val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(
                    min(
                        6, retryAttempt
                    ).toDouble()
                ).toLong())
                // Handler() binds to the calling thread's looper, so the reload is posted back to
                // that thread.
                Handler().postDelayed(
                    { interstitialAd!!.loadAd() },
                    delayMillis
                )
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {}
        })
        interstitialAd!!.loadAd()
    }

    /**
     * Does nothing if no ad exists yet or it is not ready, and it never starts a load itself.
     */
    fun show_Applovin_Interstitial() {
        if (interstitialAd != null) {
            if (interstitialAd!!.isReady()) {
                interstitialAd!!.showAd()
            }
        }
    }

    /**
     * The "" + msg concatenation turns a null msg into the text "null".
     */
    private fun showMessage(msg: String?) {
        if (toast) {
            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show()
        } else {
            Log.d("TAG", "" + msg)
        }
    }

}
