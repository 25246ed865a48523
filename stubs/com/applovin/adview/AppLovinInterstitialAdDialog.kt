// Stand-in for the AppLovin SDK, which is not served here: an ad service, not rebuilt.
package com.applovin.adview

interface AppLovinInterstitialAdDialog
