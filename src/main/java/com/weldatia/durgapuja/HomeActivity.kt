/*
 * Acts as the app's main menu: seven tiles each start one content activity, and tiles 3, 5 and 7
 * then call the ApplovinAds helper with "show". onCreate initializes the AppLovin SDK before the
 * first such request. The action-bar menu opens store links, a share chooser and two layout-only
 * dialogs. Back goes through a non-cancelable confirmation dialog whose YES button finishes the
 * activity.
 */
package com.weldatia.durgapuja

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.applovin.sdk.AppLovinSdk

public class HomeActivity : AppCompatActivity() {
    var exit = false;
    /**
     * Built when the activity object is constructed, before onCreate runs, and shared by every ad
     * request on this screen.
     */
    var applovinAds = ApplovinAds(this)

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // initialize Applovin SDK
        AppLovinSdk.initializeSdk(this)
        // The first ad request happens once per onCreate, right after SDK initialization and
        // before any tile listener is set.
        applovinAds.load_Applovin_Interstitial("show")

        val puja1:LinearLayout = findViewById(R.id.puja_main_home_1)
        puja1.setOnClickListener{
            val intent = Intent(this, DSms::class.java)
            startActivity(intent)

        }
        val puja2:LinearLayout = findViewById(R.id.puja_main_home_2)
        puja2.setOnClickListener{
            Toast.makeText(getApplicationContext(), "দুর্গা পূজার সময়সূচি প্রতি বছর আপডেট করা হবে", Toast.LENGTH_SHORT).show()
            val intent = Intent(this, DTime::class.java)
            startActivity(intent)

        }

        val puja3:LinearLayout = findViewById(R.id.puja_main_home_3)
        puja3.setOnClickListener{
            val intent = Intent(this, ButtonPage6::class.java)
            startActivity(intent)
            // The ad request follows startActivity, so it is issued while the new page is opening.
            applovinAds.load_Applovin_Interstitial("show")

        }

        val puja4:LinearLayout = findViewById(R.id.puja_main_home_4)
        puja4.setOnClickListener{
            val intent = Intent(this, ButtonPage2::class.java)
            startActivity(intent)

        }

        val puja5:LinearLayout = findViewById(R.id.puja_main_home_5)
        puja5.setOnClickListener{
            val intent = Intent(this, ButtonPage3::class.java)
            startActivity(intent)

            applovinAds.load_Applovin_Interstitial("show")
        }
        val puja6:LinearLayout = findViewById(R.id.puja_main_home_6)
        puja6.setOnClickListener{
            val intent = Intent(this, ButtonPage4::class.java)
            startActivity(intent)

        }

        val puja7:LinearLayout = findViewById(R.id.puja_main_home_7)
        puja7.setOnClickListener{
            val intent = Intent(this, ButtonPage5::class.java)
            startActivity(intent)

            applovinAds.load_Applovin_Interstitial("show")
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean{

        getMenuInflater().inflate(R.menu.option_menu, menu);

        return true;

    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean{

        val id = item.getItemId();

        when(id){

            // Update and Rate open the same store listing; with no app for market URIs,
            // they do nothing.
            R.id.DP_MenuUpdate->

            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.weldatia.durgapuja"))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {}
            }

            R.id.DP_MenuShare->
            {
                // Shares the market URI as plain text through a chooser, which lists the apps able
                // to take ACTION_SEND.
                val intent = Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Demo Studio");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "market://details?id=com.weldatia.durgapuja");
                startActivity(Intent.createChooser(intent, "Share Via"));

            }

            R.id.DP_MenuInfo->{

                val builder = AlertDialog.Builder(this)
                // Shows the about_info layout in a dialog with no buttons; AlertDialog is
                // cancelable by default, so Back or an outside tap closes it.
                builder.setView(R.layout.about_info)
                builder.show()

            }

            R.id.DP_MenuPravecy->{

                val builder = AlertDialog.Builder(this)
                // Uses the same pattern as the info dialog, showing the privecy layout in a dialog
                // instead of starting the Privecy activity.
                builder.setView(R.layout.privecy)
                builder.show()

            }

            R.id.DP_MenuRate->

            {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.weldatia.durgapuja"))
                try { startActivity(intent) } catch (e: ActivityNotFoundException) {}

            }

            else->
            {

                // Only unmatched ids reach the superclass and return its result; every handled
                // branch falls through to return true.
                return super.onOptionsItemSelected(item);


            }

        }


        return true;

    }
    public override fun onBackPressed() {
        // When exit is true, Back does nothing, since super.onBackPressed is never called.
        if(!exit)
        {   val dialog = Dialog(this);
            dialog.setContentView(R.layout.exitdilog);
            val win = dialog.getWindow();
            win!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // The dialog is non-cancelable, so neither Back nor an outside tap dismisses it; only
            // YES or NO does.
            dialog.setCancelable(false);
            dialog.show();
            val yesButton: Button = dialog.findViewById(R.id.YES_Exit);
            val noButton: Button = dialog.findViewById(R.id.NO_Exit);
            yesButton.setOnClickListener {

                dialog.dismiss();
                // Dismissed first so the dialog's window is not left open as the activity
                // finishes.
                finish();

            }
            noButton.setOnClickListener {

                dialog.dismiss();

            }
        }
    }

    /**
     * Calls the ad helper only when position is a multiple of the constant: with 2, positions 0, 2
     * and 4 trigger it, while 1 and 3 do not.
     */
    private fun showInter(position:Int){

        if (position%CONSTANT.Show_IntersitialAd_After_ItemsButtons == 0) {
        applovinAds.load_Applovin_Interstitial("show")
        }
    }
}
