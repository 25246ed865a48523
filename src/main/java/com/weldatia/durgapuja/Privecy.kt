/*
 * Shows the privecy layout with an Up arrow, but defines no Up handler, so what Up does rests on
 * the superclass.
 */
package com.weldatia.durgapuja

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

public class Privecy : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privecy)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
    }

}
