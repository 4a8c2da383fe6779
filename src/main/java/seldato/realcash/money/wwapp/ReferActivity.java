/*
 * Shows the user's referral code from UserStore and shares it as plain text through the system
 * chooser, sometimes only after an ad. onCreate sets up the two ad objects and their listeners
 * when AppConfig.adsEnabled is set, then reads the code into referralCode and wires the share
 * button. A tap either shows an ad, leaving the share to that ad's listener callback, or, if
 * neither ad reports ready, shares at once. The share intent is built the same way in three
 * places, so a wording change must be made in each.
 */
package seldato.realcash.money.wwapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.c;
import com.facebook.ads.i;
import com.facebook.ads.l;
import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.AppConfig;
import unnamed.UserStore;
import unnamed.ark;
import unnamed.arm;
import unnamed.arr;
import unnamed.gu;

public class ReferActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate after the ad listeners are registered; every share path reads it when
     * that path runs.
     */
    private String referralCode;
    private i interstitialAd;
    private arr videoAd;

    /**
     * Builds a request through arm.a with one string passed to b and loads it into videoAd. It is
     * called after listener setup and after each c() callback.
     */
    private void loadVideoAd() {
        arm adRequest = new arm.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        videoAd.a(adRequest);
    }


    /**
     * Only delegates to the default back behaviour.
     */
    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * The home id is the up arrow enabled in onCreate; returning true marks it consumed.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            gu.a(this);
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_referral);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        interstitialAd = new i(this, AppConfig.referPlacementId);
        // With ads disabled, both objects are still created, because the share button calls
        // videoAd without a null check.
        if(AppConfig.adsEnabled) {
            interstitialAd.a();
            // Exceptions while registering the listener are ignored, so the referral code is still
            // displayed.
            try {
                interstitialAd.a(new l() {
                    @Override
                    public void d(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void a(com.facebook.ads.a ad, c adError) {

                    }

                    @Override
                    public void e(com.facebook.ads.a ad) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        String packageName = getPackageName();
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Spin To Win");
                        // The text has the app's store page for this package name on one line,
                        // then "Referral Id : " followed by the code. referralCode is read when the
                        // callback runs, not when the listener is created; by then onCreate has
                        // assigned it below.
                        String shareText = "Download this amazing app to earn money from home.\n" + "https://play.google.com/store/apps/details?id=" + packageName + "\nReferral Id : " + referralCode;
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(sendIntent, "Share using"));
                        // Repeats the a() call made in onCreate, after the chooser has been
                        // started.
                        interstitialAd.a();
                    }

                    @Override
                    public void a(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void c(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void b(com.facebook.ads.a ad) {

                    }
                });
            } catch (Exception e) {

            }
        }

        videoAd = new arr(this);
        if(AppConfig.adsEnabled) {
            try {
                videoAd.a(AppConfig.referAdUnitId);
                videoAd.a(new ark() {
                    @Override
                    public void b() {

                    }

                    @Override
                    public void c() {
                        // Builds the same ACTION_SEND intent as e(), then calls loadVideoAd so the
                        // object can be shown on a later tap.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        String packageName = getPackageName();
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Spin To Win");
                        String shareText = "Download this amazing app to earn money from home.\n" + "https://play.google.com/store/apps/details?id=" + packageName + "\nReferral Id : " + referralCode;
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                        startActivity(Intent.createChooser(sendIntent, "Share using"));
                        loadVideoAd();
                    }
                });
                loadVideoAd();
            } catch (Exception e) {

            }
        }

        // A callback can only run after a tap, and taps need the button wired below, so the code
        // is set before any share reads it.
        UserStore wallet=new UserStore(this);
        referralCode= wallet.getReferralCode();
        TextView referralText=(TextView)findViewById(R.id.referral_code);
        referralText.setText(referralCode);

        // The share button uses the id signinBtn in activity_referral.
        Button shareButton=(Button)findViewById(R.id.signinBtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The video object is tried before the interstitial. A share triggered by an ad
                // happens in that ad's listener, not here.
                if (videoAd.a()) {
                    videoAd.b();
                }
                else if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    String packageName = getPackageName();
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Spin To Win");
                    String shareText = "Download this amazing app to earn money from home.\n" + "https://play.google.com/store/apps/details?id=" + packageName + "\nReferral Id : " + referralCode;
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    startActivity(Intent.createChooser(sendIntent, "Share using"));
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(ReferActivity.this);
                    }
                }
            }
        });
    }
}
