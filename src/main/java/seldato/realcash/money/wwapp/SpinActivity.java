/*
 * Runs a sixteen-segment prize wheel: a tap on play checks connectivity and the spin quota,
 * rotates the wheel to a random segment, and onRotateEnd turns that segment's value into a coin
 * result through showResult. showResult updates SpinPreferences (spins left, coins) and then
 * either opens WinActivity directly or first triggers one of four ad objects, whose callbacks open
 * the next screen afterwards. The fields resultTitle, resultMessage, checkInTitle, resultWon and
 * nextAction must be set before an ad is triggered, because those callbacks read them later to
 * build the intent. The check-in, refer and redeem buttons follow the same ad-then-navigate
 * pattern. The options menu shows the coin total and disables play once the stored spin count
 * reaches 6.
 */
package seldato.realcash.money.wwapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.i;
import com.facebook.ads.l;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdConfig;
import unnamed.PrizeConverter;
import unnamed.SpinPreferences;
import unnamed.WheelItem;
import unnamed.ark;
import unnamed.arm;
import unnamed.arr;
import unnamed.gu;

@SuppressLint("WrongConstant")
public class SpinActivity extends AppCompatActivity implements WheelView.OnRotateListener {
    /**
     * Weak reference to this activity, checked in onRotateEnd so that no result screen or ad is
     * started once the activity is finishing.
     */
    private final WeakReference<SpinActivity> activityRef = new WeakReference<SpinActivity>(this);
    SpinPreferences spinManager;
    TextView quotaText;
    Button checkInButton, referButton, redeemButton;
    private WheelView wheelView;
    /**
     * Converted by PrizeConverter for every segment, so all sixteen segments get the same prize;
     * the coins actually awarded come from each segment's value, not from this string.
     */
    String wheelPrize = "200";
    private i primaryAd;
    private i secondaryAd;
    private arr primaryFallbackAd;
    private arr secondaryFallbackAd;

    // Counts shown results: 1 and 2 try an interstitial, 3 switches to the other ad set
    public static int adStage = 0;

    /**
     * Indexed by wheel segment: onRotateEnd reads the entry at the landed index, and setupWheel
     * gives each entry a value string equal to its position, "0" to "15".
     */
    List<WheelItem> wheelItems = new ArrayList<WheelItem>();
    private String resultTitle, resultMessage;
    private String checkInTitle;
    /**
     * Read later by the ad callbacks to decide where to go; 0 means the spin result set by
     * showResult.
     */
    private int nextAction; // referButton:1 redeemButton:2 checkInButton:3
    /**
     * Sent as the "bool" extra; true only on the paths where coins were actually added.
     */
    private boolean resultWon;

    /**
     * Builds a request with the arm.a builder and passes it to secondaryFallbackAd, so
     * secondaryFallbackAd must already be assigned; it is called after that field is set in
     * onCreate and again from secondaryFallbackAd's own c callback, which re-requests that same
     * object.
     */
    private void loadPrimaryFallbackAd(){
        arm adRequest = new arm.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        secondaryFallbackAd.a(adRequest);
    }
    /**
     * Builds the same request and passes it to primaryFallbackAd; called once in onCreate and
     * again from primaryFallbackAd's own c callback, so that object is re-requested each time that
     * callback fires.
     */
    private void loadSecondaryFallbackAd(){
        arm adRequest = new arm.a()
                .b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .a();
        primaryFallbackAd.a(adRequest);
    }

    /**
     * The landed index picks a wheel item, and its value is parsed as the coin amount: index 7
     * gives "7" and showResult(7) awards 7 coins, while index 0 gives the losing result.
     */
    @Override
    public void onRotateEnd(int index) {
       if(activityRef.get() != null && !activityRef.get().isFinishing()) {
           showResult(Integer.parseInt(wheelItems.get(index).value));

       }

    }

    /**
     * Ad objects are created first, then preferences and views, then buttons are wired, the
     * remaining spins are shown and the wheel is built; the connectivity check runs last and may
     * cover the screen with a dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_spin);

        // Runs after setContentView and hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //FACEBOOK AD
        primaryAd = new i(this, AdConfig.facebookPrimaryId);
        // Ad requests and listeners are set up only when ads are enabled; the object itself is
        // constructed either way.
        if (AdConfig.adsEnabled) {
            primaryAd.a();
            try {
                // Any exception from listener setup is swallowed, so ad trouble cannot stop
                // onCreate from building the screen.
                primaryAd.a(new l() {
                    @Override
                    public void a(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void b(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void c(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void d(com.facebook.ads.a ad) {

                    }

                    // Opens whatever the user asked for before the ad was triggered, chosen by
                    // nextAction, then calls primaryAd.a() again, the same call made once during
                    // setup.
                    @Override
                    public void e(com.facebook.ads.a ad) {
                        if (nextAction == 0) {
                            Intent i = new Intent(SpinActivity.this, WinActivity.class);
                            i.putExtra("title", resultTitle);
                            i.putExtra("content", resultMessage);
                            i.putExtra("bool", resultWon);
                            startActivity(i);
                        } else if (nextAction == 1) {
                            startActivity(new Intent(SpinActivity.this, ReferActivity.class));
                        } else if (nextAction == 2) {
                            startActivity(new Intent(SpinActivity.this, RedeemActivity.class));
                        } else if (nextAction == 3) {
                            // Check-in result: checkInTitle is the title and resultTitle carries
                            // the message text, the same mapping CheckInClickListener uses when it
                            // opens the screen directly.
                            Intent i = new Intent(SpinActivity.this, WinActivity.class);
                            i.putExtra("title", checkInTitle);
                            i.putExtra("content", resultTitle);
                            i.putExtra("bool", resultWon);
                            startActivity(i);
                        }
                        primaryAd.a();
                    }

                    @Override
                    public void a(com.facebook.ads.a ad, com.facebook.ads.c error) {

                    }
                });
            } catch (Exception e) {
            }
        }

        //FALLBACK AD
        primaryFallbackAd = new arr(this);
        if (AdConfig.adsEnabled) {
            try {
                primaryFallbackAd.a(AdConfig.fallbackPrimaryId);
                primaryFallbackAd.a(new ark() {
                    // Same nextAction dispatch as the primary ad's e callback, followed by a new
                    // request for primaryFallbackAd through loadSecondaryFallbackAd.
                    @Override
                    public void c() {
                        if (nextAction == 0) {
                            Intent i = new Intent(SpinActivity.this, WinActivity.class);
                            i.putExtra("title", resultTitle);
                            i.putExtra("content", resultMessage);
                            i.putExtra("bool", resultWon);
                            startActivity(i);
                        } else if (nextAction == 1) {
                            startActivity(new Intent(SpinActivity.this, ReferActivity.class));
                        } else if (nextAction == 2) {
                            startActivity(new Intent(SpinActivity.this, RedeemActivity.class));
                        } else if (nextAction == 3) {
                            Intent i = new Intent(SpinActivity.this, WinActivity.class);
                            i.putExtra("title", checkInTitle);
                            i.putExtra("content", resultTitle);
                            i.putExtra("bool", resultWon);
                            startActivity(i);
                        }
                        loadSecondaryFallbackAd();
                    }

                    @Override
                    public void b() {

                    }
                });
                // First request for primaryFallbackAd; it must follow the id and listener setup
                // above.
                loadSecondaryFallbackAd();
            } catch (Exception e) {
            }
        }

        //FACEBOOK AD
        secondaryAd = new i(this, AdConfig.facebookSecondaryId);
        if (AdConfig.adsEnabled) {
            secondaryAd.a();
            try {
                secondaryAd.a(new l() {
                    @Override
                    public void a(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void b(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void c(com.facebook.ads.a ad) {

                    }

                    @Override
                    public void d(com.facebook.ads.a ad) {

                    }

                    // Ignores nextAction and always opens the spin result, because showResult is
                    // the only code that triggers secondaryAd (ad cycle 1).
                    @Override
                    public void e(com.facebook.ads.a ad) {
                        Intent i = new Intent(SpinActivity.this, WinActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("title", resultTitle);
                        i.putExtra("content", resultMessage);
                        i.putExtra("bool", resultWon);
                        startActivity(i);
                        secondaryAd.a();
                    }

                    @Override
                    public void a(com.facebook.ads.a ad, com.facebook.ads.c error) {
                    }
                });
            } catch (Exception e) {

            }
        }

        //FALLBACK AD
        secondaryFallbackAd = new arr(this);
        if (AdConfig.adsEnabled) {
            try {
                secondaryFallbackAd.a(AdConfig.fallbackSecondaryId);
                secondaryFallbackAd.a(new ark() {

                    // Like secondaryAd's callback, this always opens the spin result and then
                    // re-requests secondaryFallbackAd through loadPrimaryFallbackAd.
                    @Override
                    public void c() {
                        Intent i = new Intent(SpinActivity.this, WinActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.putExtra("title", resultTitle);
                        i.putExtra("content", resultMessage);
                        i.putExtra("bool", resultWon);
                        startActivity(i);
                        loadPrimaryFallbackAd();

                    }

                    @Override
                    public void b() {

                    }
                });
                // First request for secondaryFallbackAd, made only after the object exists and its
                // listener is attached.
                loadPrimaryFallbackAd();
            } catch (Exception e) {
            }
        }

        // spinManager must exist before setupButtonListeners and setupWheel, because their click
        // handlers read and write it.
        spinManager = new SpinPreferences(this);
        quotaText = (TextView) findViewById(R.id.spinquota);
        checkInButton = (Button) findViewById(R.id.checkinmenu);
        referButton = (Button) findViewById(R.id.refermenu);
        redeemButton = (Button) findViewById(R.id.redeemmenu);
        setupButtonListeners();
        // Shows the remaining spins, which useSpin later lowers after each scored result.
        quotaText.setText(String.valueOf(spinManager.getSpinsLeft()));
        setupWheel();
        // The return value is ignored here; when offline, the only effect is the non-cancelable
        // retry dialog.
        checkOnline();
    }

    private void setupButtonListeners() {
        checkInButton.setOnClickListener(new CheckInClickListener());
        referButton.setOnClickListener(new ReferClickListener());
        redeemButton.setOnClickListener(new RedeemClickListener());
    }

    /**
     * Defaults to the success texts and overwrites them if the user already checked in today; only
     * the first check-in of the day adds 5 coins and refreshes the menu. It then tries primaryAd,
     * then primaryFallbackAd, and otherwise opens the result directly, followed by a StartApp ad
     * when an id is configured.
     */
    class CheckInClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            checkInTitle = "Congratulations!";
            resultTitle = "You got 5 coins for checking in today";
            if (spinManager.isCheckedInToday()) {
                checkInTitle = "Oops!";
                resultTitle = "You have already been rewarded 5 coins for checking in today";
                resultWon = false;
            } else {
                spinManager.addCoins(5);
                invalidateOptionsMenu();
                resultWon = true;
            }
            // Must be set before an ad is triggered so the ad callback opens the check-in result.
            nextAction = 3;
            if (primaryAd != null && primaryAd.b()) {
                primaryAd.c();
            } else if (primaryFallbackAd.a()) {
                primaryFallbackAd.b();
            } else {
                Intent i = new Intent(SpinActivity.this, WinActivity.class);
                i.putExtra("title", checkInTitle);
                i.putExtra("content", resultTitle);
                i.putExtra("bool", resultWon);
                startActivity(i);
                if (!"".equals(AdConfig.startAppId)) {
                    StartAppAd.showAd(SpinActivity.this);
                }
            }
        }
    }

    /**
     * Same fallback order as check-in: primaryAd, then primaryFallbackAd, then direct navigation
     * to ReferActivity.
     */
    class ReferClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            nextAction = 1;
            if (primaryAd != null && primaryAd.b()) {
                primaryAd.c();
            } else if (primaryFallbackAd.a()) {
                primaryFallbackAd.b();
            } else {
                startActivity(new Intent(SpinActivity.this, ReferActivity.class));
                if (!"".equals(AdConfig.startAppId)) {
                    StartAppAd.showAd(SpinActivity.this);
                }
            }
        }
    }

    /**
     * Unlike the other buttons, this tries primaryFallbackAd before primaryAd.
     */
    class RedeemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            nextAction = 2;
            if (primaryFallbackAd.a()) {
                primaryFallbackAd.b();
            } else if (primaryAd != null && primaryAd.b()) {
                primaryAd.c();
            } else {
                startActivity(new Intent(SpinActivity.this, RedeemActivity.class));
                if (!"".equals(AdConfig.startAppId)) {
                    StartAppAd.showAd(SpinActivity.this);
                }
            }
        }
    }

    /**
     * Returns true when connected. Otherwise it shows a non-cancelable dialog whose RETRY button
     * calls this method again, so the dialog keeps coming back until a connection exists, and it
     * returns false so the play tap does nothing.
     */
    private boolean checkOnline() {
        if (isNetworkAvailable()) {
            return true;
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Seems like you are offline. Please connect to Internet.")
                    .setPositiveButton("RETRY", new RetryClickListener())
                    .setMessage("")
                    .setCancelable(false)
                    .show();
        }
        return false;
    }

    class RetryClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            checkOnline();
        }
    }

    /**
     * A network that is still connecting counts as online; no active network means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Builds sixteen identical white segments whose values are "0" to "15" and wires the play
     * button. Each tap checks connectivity, then either reports an exhausted quota without
     * rotating or starts a rotation and raises the stored spin count.
     */
    private void setupWheel() {
        wheelView = (WheelView) findViewById(R.id.luckyWheel);
        // The part count must match the sixteen items added below.
        wheelView.setWheelParts(16);
        wheelView.setWheelRotateListener(this);

        WheelItem w0 = new WheelItem();
        w0.value = "0";
        w0.backgroundRes = R.drawable.white;
        w0.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w0);

        WheelItem w1 = new WheelItem();
        w1.value = "1";
        w1.backgroundRes = R.drawable.white;
        w1.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w1);

        WheelItem w2 = new WheelItem();
        w2.value = "2";
        w2.backgroundRes = R.drawable.white;
        w2.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w2);

        WheelItem w3 = new WheelItem();
        w3.value = "3";
        w3.backgroundRes = R.drawable.white;
        w3.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w3);

        WheelItem w4 = new WheelItem();
        w4.value = "4";
        w4.backgroundRes = R.drawable.white;
        w4.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w4);

        WheelItem w5 = new WheelItem();
        w5.value = "5";
        w5.backgroundRes = R.drawable.white;
        w5.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w5);

        WheelItem w6 = new WheelItem();
        w6.value = "6";
        w6.backgroundRes = R.drawable.white;
        w6.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w6);

        WheelItem w7 = new WheelItem();
        w7.value = "7";
        w7.backgroundRes = R.drawable.white;
        w7.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w7);

        WheelItem w8 = new WheelItem();
        w8.value = "8";
        w8.backgroundRes = R.drawable.white;
        w8.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w8);

        WheelItem w9 = new WheelItem();
        w9.value = "9";
        w9.backgroundRes = R.drawable.white;
        w9.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w9);

        WheelItem w10 = new WheelItem();
        w10.value = "10";
        w10.backgroundRes = R.drawable.white;
        w10.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w10);

        WheelItem w11 = new WheelItem();
        w11.value = "11";
        w11.backgroundRes = R.drawable.white;
        w11.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w11);

        WheelItem w12 = new WheelItem();
        w12.value = "12";
        w12.backgroundRes = R.drawable.white;
        w12.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w12);

        WheelItem w13 = new WheelItem();
        w13.value = "13";
        w13.backgroundRes = R.drawable.white;
        w13.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w13);

        WheelItem w14 = new WheelItem();
        w14.value = "14";
        w14.backgroundRes = R.drawable.white;
        w14.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w14);

        WheelItem w15 = new WheelItem();
        w15.value = "15";
        w15.backgroundRes = R.drawable.white;
        w15.prize = PrizeConverter.convert(wheelPrize);
        wheelItems.add(w15);
        // Hands over the list only after all sixteen items are added.
        wheelView.setWheelItems(wheelItems);

        findViewById(R.id.play)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (checkOnline()) {
                            // With no spins left, showResult(-1) reports the exceeded quota; no
                            // rotation happens and no spin is consumed.
                            if (spinManager.getSpinsLeft() <= 0) {
                                showResult(-1);
                            } else {
                                // randomSpinIndex returns 0 to 10, so only segments 0 to 10 are
                                // targets: 1 chance in 11 of the zero-coin result, otherwise 1 to
                                // 10 coins.
                                wheelView.rotateTo(randomSpinIndex());
                                // The spin count rises when the rotation starts, before the result
                                // is scored; it is separate from the spins-left value that useSpin
                                // lowers, and onPrepareOptionsMenu compares it against 6.
                                int numOfSpins = spinManager.getSpinCount(SpinActivity.this);
                                spinManager.setSpinCount(SpinActivity.this, numOfSpins + 1);
                            }
                        }
                    }

                });

    }

    /**
     * Handles three cases. A 0 prize is a loss that still uses a spin; -1 means the quota is
     * exceeded, with no spin used and no coins; any other value uses a spin and adds that many
     * coins, so 4 gives "You won 4 coins." and four more coins. It then routes through the ad
     * rotation.
     */
    private void showResult(final int prizeAmount) {
        resultTitle = "Awesome!";
        resultMessage = "Congratulations!!! You won " + prizeAmount + " coins.";
        resultWon = false;
        if (prizeAmount == 0) {
            resultTitle = "Oops!";
            resultMessage = "You got unlucky. Try Again.";
            // Shows the count returned by useSpin, and invalidateOptionsMenu reruns
            // onPrepareOptionsMenu so the coin title and play lock are refreshed.
            quotaText.setText(String.valueOf(spinManager.useSpin()));
            invalidateOptionsMenu();
        } else if (prizeAmount == -1) {
            resultTitle = "Oops!";
            resultMessage = "You have exceeded your spin quota. Try Again Tommorrow.";
        } else {
            quotaText.setText(String.valueOf(spinManager.useSpin()));
            spinManager.addCoins(prizeAmount);
            invalidateOptionsMenu();
            resultWon = true;
        }

        // The stored ad cycle picks the ad set (0 is primary, 1 is secondary) and the static
        // adStage picks the step. Stage 0 opens the result and moves to 1; stage 1 tries the ad
        // and moves to 2; stage 2 tries the fallback and moves to 3; stage 3 opens the result plus
        // a StartApp ad, switches the cycle and resets to 0. For any other cycle value no screen
        // is opened.
        if (spinManager.getAdCycle(this) == 0) {

            // Tells the primary objects' callbacks to open the spin result.
            nextAction = 0;
            if (adStage == 1) {
                adStage += 1;
                if (primaryAd != null && primaryAd.b()) {
                    primaryAd.c();
                } else {
                    Intent i = new Intent(this, WinActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("title", resultTitle);
                    i.putExtra("content", resultMessage);
                    i.putExtra("bool", resultWon);
                    startActivity(i);
                }
            } else if (adStage == 2) {
                adStage += 1;
                if (primaryFallbackAd.a()) {
                    primaryFallbackAd.b();
                } else {
                    Intent i = new Intent(this, WinActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("title", resultTitle);
                    i.putExtra("content", resultMessage);
                    i.putExtra("bool", resultWon);
                    startActivity(i);
                }
            } else if (adStage == 3) {
                // Stored in preferences, so the next result uses the secondary set even after the
                // activity is recreated, while adStage, being static, lasts only as long as the
                // process.
                spinManager.setAdCycle(this, 1);
                adStage = 0;
                Intent i = new Intent(this, WinActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("title", resultTitle);
                i.putExtra("content", resultMessage);
                i.putExtra("bool", resultWon);
                startActivity(i);
                if (!AdConfig.startAppId.equals("")) {
                    StartAppAd.showAd(this);
                }
            } else {
                Intent i = new Intent(this, WinActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("title", resultTitle);
                i.putExtra("content", resultMessage);
                i.putExtra("bool", resultWon);
                startActivity(i);
                // Raised after the direct navigation, so the next result tries primaryAd.
                adStage += 1;
            }
        } else if (spinManager.getAdCycle(this) == 1) {
            nextAction = 0;
            if (adStage == 1) {
                adStage += 1;
                if (secondaryAd != null && secondaryAd.b()) {
                    secondaryAd.c();
                } else {
                    Intent i = new Intent(this, WinActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("title", resultTitle);
                    i.putExtra("content", resultMessage);
                    i.putExtra("bool", resultWon);
                    startActivity(i);
                }
            } else if (adStage == 2) {
                adStage += 1;
                if (secondaryFallbackAd.a()) {
                    secondaryFallbackAd.b();
                } else {
                    Intent i = new Intent(this, WinActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.putExtra("title", resultTitle);
                    i.putExtra("content", resultMessage);
                    i.putExtra("bool", resultWon);
                    startActivity(i);
                }
            } else if (adStage == 3) {
                // Hands the rotation back to the primary set for the next four results.
                spinManager.setAdCycle(this, 0);
                adStage = 0;
                Intent i = new Intent(this, WinActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("title", resultTitle);
                i.putExtra("content", resultMessage);
                i.putExtra("bool", resultWon);
                startActivity(i);
                if (!AdConfig.startAppId.equals("")) {
                    StartAppAd.showAd(this);
                }
            } else {
                Intent i = new Intent(this, WinActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("title", resultTitle);
                i.putExtra("content", resultMessage);
                i.putExtra("bool", resultWon);
                startActivity(i);
                adStage += 1;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A new Random on each call returns 0 to 10 inclusive, so the indices stay inside the sixteen
     * wheel items.
     */
    private int randomSpinIndex() {
        return new Random().nextInt(11);
    }
    /**
     * The up arrow is passed to gu.a and reported as handled; every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                gu.a(this);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Inflates the menu holding the coins item that onPrepareOptionsMenu retitles.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuspin, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshed after each used spin and coin change, because useSpin and addCoins are
        // followed by invalidateOptionsMenu.
        menu.findItem(R.id.coins).setTitle("COINS:" + spinManager.getCoins());
        // A count of 6 or more disables the play button and starts NotificationService; a lower
        // count re-enables it. This runs on each invalidateOptionsMenu call, so the service
        // is started again every time the menu is refreshed at 6 or more.
        if(spinManager.getSpinCount(this) >= 6) {
            startService(new Intent(this, NotificationService.class));
            findViewById(R.id.play).setEnabled(false);
            // Like the service start, this toast repeats on every menu refresh while the count is
            // 6 or more.
            Toast.makeText(this,"Your Time is out!! You can spin after 10 minutes..", Toast.LENGTH_SHORT).show();

        }

        else {
            findViewById(R.id.play).setEnabled(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
