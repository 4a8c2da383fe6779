/*
 * Drives ReferActivity, RedeemActivity and ProcessRedeem under Robolectric by clicking their
 * views, then checks the next started activity through the shadow, the ad logged in ShadowLog and
 * the coins through a UserStore on the same application. Each test expects the wallet to start at
 * 0, since its asserted balances equal the coins it added. AppConfig.adsEnabled is AdConfig's
 * inherited static switch, so it is turned back on after every test.
 */
package seldato.realcash.money.wwapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import unnamed.AppConfig;
import unnamed.UserStore;

@RunWith(RobolectricTestRunner.class)
public class RedeemFlowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserStore wallet = new UserStore(context);

    @After
    public void adsOn() {
        AppConfig.adsEnabled = true;
    }

    @Test
    public void shareCarriesStoreLinkAndTheSameReferralCode() {
        ReferActivity activity = Robolectric.buildActivity(ReferActivity.class).setup().get();
        String code = SpinActivityTest.text(activity, R.id.referral_code);
        // Only uppercase letters and digits, the characters UserStore draws codes from.
        assertTrue(code.matches("[A-Z0-9]+"));
        activity.findViewById(R.id.signinBtn).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=seldato.realcash.money.wwapp\n"));
        // The code is the last line of the shared text, after the store link line.
        assertTrue(text.endsWith("\nReferral Id : " + code));

        ReferActivity again = Robolectric.buildActivity(ReferActivity.class).setup().get();
        // A second launch shows the same code because UserStore stores it on first use.
        assertEquals(code, SpinActivityTest.text(again, R.id.referral_code));
    }

    @Test
    public void cardBelowThresholdSaysNotEnoughCoins() {
        wallet.addCoins(1499);
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        activity.findViewById(R.id.pay1).performClick();
        WinActivity message = SpinActivityTest.message(activity);
        assertEquals("Oops!", SpinActivityTest.text(message, R.id.win_title));
        assertEquals("Not Enough coins", SpinActivityTest.text(message, R.id.win_content));
        // The screen stays open and nothing is deducted when the balance is below the card's
        // threshold.
        assertFalse(activity.isFinishing());
        assertEquals(1499, wallet.getCoins());
    }

    private static Intent redeem(int card) {
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        // Cleared after setup so adShown sees only what the card click logged.
        ShadowLog.clear();
        activity.findViewById(card).performClick();
        // A card that passes its threshold closes the redeem screen and opens ProcessRedeem.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcessRedeem.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String adShown() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The first matching entry wins; "none" means the click reached ProcessRedeem without
            // an ad.
            if (item.tag.equals("FacebookAd") || item.tag.equals("VideoAd")) {
                return item.msg;
            }
        }
        return "none";
    }

    @Test
    public void cardsAtThresholdReachProcessRedeemThroughAdsOrDirectly() {
        wallet.addCoins(5000);
        Intent paypal = redeem(R.id.pay5);
        // The first two redeems log the fallback unit id and then the Facebook placement id, in
        // that order.
        assertEquals("shown " + AppConfig.redeemAdUnitId, adShown());
        assertEquals(5000, paypal.getIntExtra("points", 0));
        assertEquals("paypal", paypal.getStringExtra("option"));
        Intent paytm = redeem(R.id.pay2);
        assertEquals("shown " + AppConfig.redeemPlacementId, adShown());
        assertEquals(1500, paytm.getIntExtra("points", 0));
        assertEquals("paytm", paytm.getStringExtra("option"));

        // With the switch off no ad tag is logged and the cards still open ProcessRedeem.
        AppConfig.adsEnabled = false;
        paypal = redeem(R.id.pay3);
        assertEquals("none", adShown());
        assertEquals(3000, paypal.getIntExtra("points", 0));
        assertEquals("paypal", paypal.getStringExtra("option"));
        paytm = redeem(R.id.pay4);
        assertEquals(3000, paytm.getIntExtra("points", 0));
        assertEquals("paytm", paytm.getStringExtra("option"));
        // Picking a card spends nothing; the points are only taken in ProcessRedeem.
        assertEquals(5000, wallet.getCoins());
    }

    @Test
    public void payoutRefusesEmptyAccountThenDeductsAndConfirms() {
        wallet.addCoins(2000);
        // Builds the extras a card would pass: 1500 points to Paytm.
        Intent intent = new Intent(context, ProcessRedeem.class).putExtra("points", 1500).putExtra("option", "paytm");
        ProcessRedeem activity = Robolectric.buildActivity(ProcessRedeem.class, intent).setup().get();
        EditText account = activity.findViewById(R.id.account);
        activity.findViewById(R.id.submit).performClick();
        assertTrue(account.getError() != null);
        assertEquals(2000, wallet.getCoins());
        // An empty account leaves all 2000 coins and starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        account.setText("9876543210");
        activity.findViewById(R.id.submit).performClick();
        // 2000 - 1500 = 500 once a number is entered.
        assertEquals(500, wallet.getCoins());
        assertTrue(activity.isFinishing());
        WinActivity message = SpinActivityTest.message(activity);
        String content = SpinActivityTest.text(message, R.id.win_content);
        assertTrue(content.contains("1500") && content.contains("Paytm") && content.contains("9876543210"));
    }

    @Test
    public void homeOnReferAndRedeemGoesUpToSpinScreen() {
        // List.of needs a Java 9 or newer test runtime.
        for (Class<? extends Activity> screen : List.of(ReferActivity.class, RedeemActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
            Intent up = shadowOf(activity).getNextStartedActivity();
            assertEquals(SpinActivity.class.getName(), up.getComponent().getClassName());
        }
    }
}
