/*
 * Shows one content page from its own layout under a fixed title; tapping the up arrow finishes
 * it.
 */
package com.weldatia.durgapuja

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

public class ButtonPage3 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_3)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        // Must equal the word on home tile 5, which opens this page; ButtonPage2Test compares
        // them.
        getSupportActionBar()!!.setTitle("পাতা ৩");
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.getItemId() == android.R.id.home){
            this.finish()
            return true;
        }
        return super.onOptionsItemSelected(item)

    }
    /**
     * Inflates nothing, so the options menu stays empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean{
        return true;
    }
}
