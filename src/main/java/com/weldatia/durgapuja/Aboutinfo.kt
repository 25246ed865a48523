/*
 * Shows the about_info layout and turns on the action bar's up arrow and home icon; the screen has
 * no menu handling of its own.
 */
package com.weldatia.durgapuja

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class Aboutinfo : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_info)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }
}
