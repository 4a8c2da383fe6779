/*
 * Lets the user trade coins for one of six payouts, pairing an amount of 1500, 3000 or 5000 with
 * either "paypal" or "paytm", and hands the choice to ProcessRedeem as the extras "points" and
 * "option". onCreate builds the two ad objects, registers listeners on them when
 * AppConfig.adsEnabled is set, looks up six cards and attaches one click class per card. A click
 * checks the balance from UserStore, stores an index 0 to 5 in selectedOption, then either shows
 * an ad or, if neither ad object reports ready, starts ProcessRedeem itself. On the ad path, the
 * hand-off happens later in the listener callback, which maps the stored index back to the same
 * amount and method.
 */
package seldato.realcash.money.wwapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.startapp.android.publish.adsCommon.StartAppAd;

import unnamed.AppConfig;
import unnamed.UserStore;
import unnamed.ark;
import unnamed.arm;
import unnamed.arr;
import unnamed.gu;

public class RedeemActivity extends AppCompatActivity {

    // payout chosen before an ad is shown; read again when the ad is closed
    private int selectedOption;
    /**
     * Built in onCreate with AppConfig.redeemPlacementId; its listener's e() callback completes a
     * redemption that a click handler deferred.
     */
    private com.facebook.ads.i interstitialAd;
    /**
     * Built in onCreate; its listener's c() callback completes a deferred redemption and then
     * calls loadVideoAd again.
     */
    private arr videoAd;
    /**
     * Cards pay1 to pay6 from activity_redeem; setClickListeners decides which payout each card
     * opens. For example, pay2 opens 1500 via paytm.
     */
    CardView pay1Card,pay2Card,pay3Card,pay4Card,pay5Card,pay6Card;
    /**
     * Source of the coin balance that every click handler checks before storing a payout index.
     */
    UserStore wallet;

    /**
     * Builds a request with the builder arm.a, passing one string through b, and hands it to
     * videoAd.a. It is called once after the listener is registered and again at the end of each
     * c() callback.
     */
    private void loadVideoAd() {
        arm adRequest = new arm.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        videoAd.a(adRequest);
    }

    /**
     * Handles the up arrow enabled in onCreate; returning true marks the tap as consumed, and any
     * other item falls through to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId()==android.R.id.home)
        {
            gu.a(this);
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_redeem);
        // Fullscreen hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        interstitialAd = new com.facebook.ads.i(this, AppConfig.redeemPlacementId);
        // With ads disabled, both ad objects are still constructed, because every click handler
        // calls videoAd without a null check. No listener is registered, though, so no callback
        // will start ProcessRedeem.
        if(AppConfig.adsEnabled) {
            interstitialAd.a();
            // Any exception while registering the listener is dropped, so onCreate still goes on
            // to the video setup and the cards.
            try {
                interstitialAd.a(new com.facebook.ads.l() {
                    @Override
                    public void d(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void a(com.facebook.ads.a ad, com.facebook.ads.c adError) {

                    }

                    @Override
                    public void e(com.facebook.ads.a ad) {
                        // This index-to-payout mapping must stay identical to the video listener's
                        // c() and to the index each click class assigns: 0 is 1500 paypal, 1 is
                        // 3000 paypal, 2 is 5000 paypal, 3 is 5000 paytm, 4 is 3000 paytm, 5 is
                        // 1500 paytm. selectedOption starts at 0, so a callback with no prior tap
                        // takes this first branch.
                        if (selectedOption == 0) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 1500);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            // finish() closes the redeem list once ProcessRedeem is started, so
                            // going back from there does not return to this screen.
                            finish();
                        } else if (selectedOption == 1) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 3000);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 2) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 5000);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 3) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 5000);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 4) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 3000);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 5) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 1500);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        }
                        // Repeats the a() call made in onCreate. finish() does not end this
                        // method, so this step runs after whichever branch was taken.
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
        // Built unconditionally, like the interstitial object.
        videoAd = new arr(this);
        if(AppConfig.adsEnabled) {
            try {
                // Configured with AppConfig.redeemAdUnitId, then given a listener, then loaded.
                // The first loadVideoAd call comes after the listener is in place.
                videoAd.a(AppConfig.redeemAdUnitId);
                videoAd.a(new ark() {
                    @Override
                    public void b() {

                    }

                    @Override
                    public void c() {
                        // Same index mapping as the interstitial listener's e(). A change to one
                        // branch must be copied to the other listener and to the matching click
                        // class.
                        if (selectedOption == 0) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 1500);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 1) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 3000);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 2) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 5000);
                            intent.putExtra("option", "paypal");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 3) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 5000);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 4) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 3000);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        } else if (selectedOption == 5) {
                            Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                            intent.putExtra("points", 1500);
                            intent.putExtra("option", "paytm");
                            startActivity(intent);
                            finish();
                        }
                        // Still runs after finish(), requesting a fresh load as the callback's
                        // last step.
                        loadVideoAd();
                    }
                });
                loadVideoAd();
            } catch (Exception e) {

            }
        }
        // Only read from click handlers, which cannot fire before setClickListeners below.
        wallet = new UserStore(this);
        pay1Card=(CardView)findViewById(R.id.pay1);
        pay2Card=(CardView)findViewById(R.id.pay2);
        pay3Card=(CardView)findViewById(R.id.pay3);
        pay4Card=(CardView)findViewById(R.id.pay4);
        pay5Card=(CardView)findViewById(R.id.pay5);
        pay6Card=(CardView)findViewById(R.id.pay6);

        // Attached last because setClickListeners reads the six card fields and the handlers read
        // wallet, all assigned just above.
        setClickListeners();
    }

    /**
     * Opens WinActivity with the title "Oops!", a not-enough-coins message and "bool" false.
     * Unlike the success path it does not call finish(), so returning from WinActivity comes back
     * to this list.
     */
    private void showNotEnoughCoins(int id){
        Intent intent=new Intent(RedeemActivity.this,WinActivity.class);
        intent.putExtra("title","Oops!");
        intent.putExtra("content","Not Enough coins");
        intent.putExtra("bool",false);
        startActivity(intent);
    }

    /**
     * Card order and payout order differ: pay1, pay3 and pay5 are paypal 1500, 3000 and 5000,
     * while pay2, pay4 and pay6 are paytm 1500, 3000 and 5000.
     */
    private void setClickListeners() {
        pay1Card.setOnClickListener(new Paypal1500Click());
        pay2Card.setOnClickListener(new Paytm1500Click());
        pay3Card.setOnClickListener(new Paypal3000Click());
        pay4Card.setOnClickListener(new Paytm3000Click());
        pay5Card.setOnClickListener(new Paypal5000Click());
        pay6Card.setOnClickListener(new Paytm5000Click());
    }



    /**
     * Redeems 1500 coins via paypal as index 0. With 1200 coins, 1200 < 1500, so only the warning
     * appears. With 1600 coins, the index is stored and the video object is tried first, then the
     * interstitial, then a direct start.
     */
    class Paypal1500Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins()<1500) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 0;
                // When an ad is shown, nothing more happens here; ProcessRedeem is started later
                // by that ad's listener, using selectedOption.
                if (videoAd.a()) {
                    videoAd.b();
                }
                else if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else {
                    Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                    intent.putExtra("points", 1500);
                    intent.putExtra("option", "paypal");
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    /**
     * Index 1, 3000 coins via paypal, with the same video-then-interstitial order as
     * Paypal1500Click.
     */
    class Paypal3000Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins() < 3000) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 1;
                if (videoAd.a()) {
                    videoAd.b();
                }
                else if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else {
                    Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                    intent.putExtra("points", 3000);
                    intent.putExtra("option", "paypal");
                    startActivity(intent);
                    finish();
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(RedeemActivity.this);
                    }
                }
            }
        }
    }


    /**
     * Index 2, 5000 coins via paypal; the threshold and extras must agree with branch 2 of both
     * listeners.
     */
    class Paypal5000Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins() < 5000) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 2;
                if (videoAd.a()) {
                    videoAd.b();
                }
                else if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else {
                    Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                    intent.putExtra("points", 5000);
                    intent.putExtra("option", "paypal");
                    startActivity(intent);
                    finish();
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(RedeemActivity.this);
                    }
                }
            }
        }
    }
    /**
     * Index 3, 5000 coins via paytm. The paytm handlers try the interstitial before the video
     * object, the reverse of the paypal handlers.
     */
    class Paytm5000Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins() < 5000) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 3;
                if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else if (videoAd.a()) {
                    videoAd.b();
                }
                else{
                    Intent intent=new Intent(RedeemActivity.this,ProcessRedeem.class);
                    intent.putExtra("points",5000);
                    intent.putExtra("option","paytm");
                    startActivity(intent);
                    finish();
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(RedeemActivity.this);
                    }
                }
            }
        }
    }

    /**
     * Index 4, 3000 coins via paytm. A balance of exactly 3000 passes, since the check is strictly
     * less than 3000.
     */
    class Paytm3000Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins() < 3000) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 4;
                if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else if (videoAd.a()) {
                    videoAd.b();
                }
                else {
                    Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                    intent.putExtra("points", 3000);
                    intent.putExtra("option", "paytm");
                    startActivity(intent);
                    finish();
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(RedeemActivity.this);
                    }
                }
            }
        }
    }
    /**
     * Index 5, 1500 coins via paytm; this handler is attached to pay2Card.
     */
    class Paytm1500Click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (wallet.getCoins() < 1500) {
                showNotEnoughCoins(2);
            }
            else {
                selectedOption = 5;
                if (interstitialAd != null && interstitialAd.b()) {
                    interstitialAd.c();
                }
                else if (videoAd.a()) {
                    videoAd.b();
                }
                else {
                    Intent intent = new Intent(RedeemActivity.this, ProcessRedeem.class);
                    intent.putExtra("points", 1500);
                    intent.putExtra("option", "paytm");
                    startActivity(intent);
                    finish();
                    if(AppConfig.startAppId != "") {
                        StartAppAd.showAd(RedeemActivity.this);
                    }
                }
            }
        }
    }

}
