/*
 * Shows the static buttonpage2_10 layout under a fixed Bengali action-bar title, with an up arrow
 * that finishes the activity.
 */
package com.weldatia.durgapuja

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

class ButtonPage2_10 : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage2_10)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title is a literal string, not a string resource.
        supportActionBar!!.setTitle("মহিষাসুরের কাহিনী")




    }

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
     * Returns true without inflating anything, so no menu items appear.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
