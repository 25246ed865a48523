/*
 * Shows a full-screen splash with an animated logo, then after a delay opens HomeActivity and
 * finishes itself. The delayed task is posted to a Handler this activity owns, and onDestroy
 * empties that Handler's queue so the task cannot run once the splash is gone.
 */
package com.weldatia.durgapuja

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

public class Splash : AppCompatActivity() {
    /**
     * The no-argument Handler binds to the looper of the thread constructing the activity, which
     * is the main thread.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash)
        val logo_anim = AnimationUtils.loadAnimation(this, R.anim.anim_text)
        val logo: ImageView = findViewById(R.id.z7icon)
        logo.setAnimation(logo_anim)

        // After 3000 ms HomeActivity starts and the splash finishes, so Back never returns here.
        // Leaving the splash earlier cancels it in onDestroy.
        handler.postDelayed(
            {
                val intent = Intent(this, HomeActivity::class.java)
                startActivity(intent);
                finish()
            },3000
        )
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
