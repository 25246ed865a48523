/*
 * Checks ButtonPage2's fourteen buttons: button i must start the activity named ButtonPage2_i, ad
 * loads are counted through the log helper, and each opened page's action-bar title must equal the
 * word on the tile or button that opened it.
 */
package com.weldatia.durgapuja

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ButtonPage2Test {
    @Test
    fun opensWithAnAdAndEachButtonOpensItsPageTheEvenOnesWithAnAd() {
        val menu = open(ButtonPage2::class.java)
        assertTrue(menu.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        idle()
        assertEquals(1, ads())
        for (i in 1..14) {
            val before = ads()
            menu.view("puja_button2_$i").performClick()
            idle()
            assertEquals(ButtonPage2::class.java.name + "_$i", next().component!!.className)
            // Even buttons add one ad load and odd ones none: button 2 gives 1, button 3 gives 0.
            assertEquals(if (i % 2 == 0) 1 else 0, ads() - before)
        }
        shadowOf(menu).clickMenuItem(android.R.id.home)
        assertTrue(menu.isFinishing)
    }

    /** Each page, from a home tile or a menu button, shows that tile's or button's word. */
    @Test
    fun eachPageShowsItsWordAsTitleAndUpFinishesIt() {
        val home = open(HomeActivity::class.java)
        val menu = open(ButtonPage2::class.java)
        // Tile 4 opens the menu, which sets no title.
        val views = (1..7).filter { it != 4 }.map { home.view("puja_main_home_$it") } +
            (1..14).map { menu.view("puja_button2_$it") }
        for (view in views) {
            view.performClick()
            // Started by hand, since the click only records the intent and nothing runs it.
            val page = open(next())
            // A button is either a TextView itself or a group whose first child is the TextView
            // holding its word.
            val word = (view as? TextView ?: (view as ViewGroup).getChildAt(0) as TextView).text
            assertEquals(word, page.supportActionBar!!.title)
            shadowOf(page).clickMenuItem(android.R.id.home)
            assertTrue(page.isFinishing)
        }
    }
}
