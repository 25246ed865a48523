// Stand-in for the AppLovin MAX SDK, which is not served here: an ad service, not rebuilt.
package com.applovin.mediation

class MaxAd(val adUnitId: String)

class MaxError(val message: String)

interface MaxAdListener {
    fun onAdLoaded(maxAd: MaxAd)
    fun onAdDisplayed(maxAd: MaxAd)
    fun onAdHidden(maxAd: MaxAd)
    fun onAdClicked(maxAd: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError)
}
