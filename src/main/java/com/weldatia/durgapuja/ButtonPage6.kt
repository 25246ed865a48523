/*
 * Presents the buttonpage_6 layout with a fixed title and an Up arrow in the action bar; Up ends
 * the activity with finish rather than navigating to a parent.
 */
package com.weldatia.durgapuja

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

public class ButtonPage6 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_6)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        getSupportActionBar()!!.setTitle("দেবী দুর্গার ১০ মহাবিদ্যা ও ত্রিশক্তি");
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up arrives as android.R.id.home; every other item goes to the superclass.
        if(item.getItemId() == android.R.id.home){
            this.finish()
            return true;
        }
        return super.onOptionsItemSelected(item)

    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean{
        return true;
    }
}
