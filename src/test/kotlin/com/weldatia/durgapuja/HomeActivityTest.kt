/*
 * Drives HomeActivity under Robolectric: its seven tiles must each start a given screen, some
 * adding one interstitial load; its options menu must send store, share and dialog actions; back
 * must raise an exit dialog; ApplovinAds must keep one interstitial loaded between shows.
 */
package com.weldatia.durgapuja

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.app.ActionBar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Both the update and rate items must open this store address, and the shared text must equal
     * it exactly.
     */
    private val market = "market://details?id=com.weldatia.durgapuja"

    @Test
    fun opensWithAnAdAndEachTileOpensItsPage() {
        val home = open(HomeActivity::class.java)
        idle()
        assertEquals(1, ads())
        // Pairs each tile, in order from tile 1, with the ad loads its click must add: tiles 3, 5
        // and 7 add one, the rest none.
        val tiles = listOf(DSms::class to 0, DTime::class to 0, ButtonPage6::class to 1,
            ButtonPage2::class to 0, ButtonPage3::class to 1, ButtonPage4::class to 0, ButtonPage5::class to 1)
        tiles.forEachIndexed { i, (page, ad) ->
            val before = ads()
            home.view("puja_main_home_${i + 1}").performClick()
            idle()
            assertEquals(page.java.name, next().component!!.className)
            assertEquals(ad, ads() - before)
            // Only tile 2, the schedule, shows a toast.
            assertEquals(if (i == 0) 0 else 1, ShadowToast.shownToastCount())
        }
        // The toast count is cumulative, so it reads 1 from tile 2 onward; this checks that the
        // schedule's text is still the latest toast.
        assertEquals("দুর্গা পূজার সময়সূচি প্রতি বছর আপডেট করা হবে", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun optionsMenuSendsStoreAndShareIntentsAndShowsDialogs() {
        val home = open(HomeActivity::class.java)
        for (id in intArrayOf(R.id.DP_MenuUpdate, R.id.DP_MenuRate)) {
            shadowOf(home).clickMenuItem(id)
            val intent = next()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(market), intent.data)
        }
        shadowOf(home).clickMenuItem(R.id.DP_MenuShare)
        // The chooser wraps the real send intent as its EXTRA_INTENT extra.
        val chooser = next()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Demo Studio", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(market, send.getStringExtra(Intent.EXTRA_TEXT))
        for (id in intArrayOf(R.id.DP_MenuInfo, R.id.DP_MenuPravecy)) {
            // Kept so a dialog already showing from an earlier item cannot pass as the new one.
            val before = ShadowDialog.getLatestDialog()
            shadowOf(home).clickMenuItem(id)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog !== before && dialog.isShowing)
            // The info and privacy dialogs each put a ScrollView as the first child of the
            // AppCompat custom panel.
            assertTrue(dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom).getChildAt(0) is ScrollView)
        }
    }

    @Test
    fun backShowsAnExitDialogThatOnlyItsButtonsClose() {
        val home = open(HomeActivity::class.java)
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // A back press on the dialog must leave it showing, because it is not cancelable.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.NO_Exit).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YES_Exit).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aboutAndPrivacyScreensShowTheirLayoutWithUp() {
        for (screen in listOf(open(Aboutinfo::class.java), open(Privecy::class.java))) {
            // Both screens set a layout whose root view is a ScrollView, and both show the up
            // arrow.
            assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ScrollView)
            assertTrue(screen.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        }
    }

    @Test
    fun tabLoaderKeepsOneAdReadyAndShowWaitsForIt() {
        val ads = ApplovinAds(open(Aboutinfo::class.java))
        // Shows before any load and again before the posted load has run; with that load they must
        // leave exactly one ad logged once the looper idles.
        ads.show_Applovin_Interstitial()
        ads.load_Applovin_Interstitial_Tab()
        ads.show_Applovin_Interstitial()
        idle()
        assertEquals(1, ads())
        // Dismissing the shown ad loads the next one.
        ads.show_Applovin_Interstitial()
        idle()
        assertEquals(2, ads())
        // With toast set, a show must add no ad load and leave the text checked below as the
        // latest toast.
        ads.toast = true
        ads.show_Applovin_Interstitial()
        idle()
        assertEquals(2, ads())
        assertEquals("placeholder-interstitial", ShadowToast.getTextOfLatestToast())
    }
}
