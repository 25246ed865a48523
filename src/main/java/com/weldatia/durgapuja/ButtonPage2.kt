/*
 * Menu screen with fourteen puja buttons, each opening its own ButtonPage2_N activity and sharing
 * one fade animation. It creates an ApplovinAds helper bound to itself, initializes the AppLovin
 * SDK and asks for an interstitial that shows as soon as it loads. The even-numbered buttons (2,
 * 4, … 14) also request and show a fresh interstitial after starting their target activity, while
 * the odd ones only navigate. The up arrow finishes the screen.
 */
package com.weldatia.durgapuja

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.applovin.sdk.AppLovinSdk

class ButtonPage2 : AppCompatActivity(){

    /**
     * Runs during construction, before onCreate; the helper only keeps this reference and casts it
     * to Activity when a load call runs.
     */
    var applovinAds: ApplovinAds = ApplovinAds(this@ButtonPage2)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_2)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The SDK is initialized here, before the first load request just below.
        AppLovinSdk.initializeSdk(this)
        // Each time this screen is created, an interstitial is shown as soon as it finishes
        // loading.
        applovinAds.load_Applovin_Interstitial("show")

        // One Animation instance is shared by all fourteen buttons.
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade)


        // Inside run, this is the Button, so this.animation sets the button's property and the
        // Intent needs this@ButtonPage2 as its context.
        findViewById<Button>(R.id.puja_button2_1).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_1::class.java))}

        }
        findViewById<Button>(R.id.puja_button2_2).run {
            this.animation = animation
            setOnClickListener {
                 startActivity(Intent(this@ButtonPage2, ButtonPage2_2::class.java))
                // Each tap builds a new MaxInterstitialAd that replaces the helper's previous one,
                // and shows it once loaded.
                applovinAds.load_Applovin_Interstitial("show")
            }
        }
        findViewById<Button>(R.id.puja_button2_3).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_3::class.java))}
        }
        findViewById<Button>(R.id.puja_button2_4).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_4::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }
        findViewById<Button>(R.id.puja_button2_5).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_5::class.java))}
        }
        findViewById<Button>(R.id.puja_button2_6).run {
            this.animation = animation
            setOnClickListener { startActivity(Intent(this@ButtonPage2, ButtonPage2_6::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }
        findViewById<Button>(R.id.puja_button2_7).run {
            this.animation = animation
            setOnClickListener { startActivity(Intent(this@ButtonPage2, ButtonPage2_7::class.java))}
        }
        findViewById<Button>(R.id.puja_button2_8).run {
            this.animation = animation
            setOnClickListener {    startActivity(Intent(this@ButtonPage2, ButtonPage2_8::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }
        findViewById<Button>(R.id.puja_button2_9).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_9::class.java))}
        }
        findViewById<Button>(R.id.puja_button2_10).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_10::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }
        findViewById<Button>(R.id.puja_button2_11).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_11::class.java))}
        }
        findViewById<Button>(R.id.puja_button2_12).run {
            this.animation = animation
            setOnClickListener { startActivity(Intent(this@ButtonPage2, ButtonPage2_12::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }
        findViewById<Button>(R.id.puja_button2_13).run {
            this.animation = animation
            setOnClickListener {  startActivity(Intent(this@ButtonPage2, ButtonPage2_13::class.java))}
        }

        findViewById<Button>(R.id.puja_button2_14).run {
            this.animation = animation
            setOnClickListener { startActivity(Intent(this@ButtonPage2, ButtonPage2_14::class.java))
                applovinAds.load_Applovin_Interstitial("show")}
        }

    }

    /**
     * Only the up arrow is handled: it finishes this screen and returns true to consume the event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without inflating any menu, so the options menu is enabled but empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Shows an ad when position is a multiple of the CONSTANT value, so position 0 always
     * qualifies; a divisor of 0 would throw ArithmeticException.
     */
    private fun showInter(position: Int) {
        if (position % CONSTANT.Show_IntersitialAd_After_ItemsButtons == 0) {
            applovinAds.load_Applovin_Interstitial("show")
        }
    }
}
