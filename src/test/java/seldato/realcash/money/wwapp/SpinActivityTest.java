/*
 * Tests SpinActivity under Robolectric: launch state, the offline dialog, a full spin, the daily
 * quota, the cooldown through NotificationService, the check-in, ad rotation over results and
 * navigation. Results are read by opening the WinActivity started last with message, and ad
 * choices by reading ShadowLog tags; message and text also serve RedeemFlowTest.
 * SpinActivity.adStage and AdConfig.adsEnabled are static, so they are reset around each test to
 * keep one test's ad position or switch out of the next.
 */
package seldato.realcash.money.wwapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.SpinPreferences;

@RunWith(RobolectricTestRunner.class)
public class SpinActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application as the activity, so it reads the coins and spin records the
     * activity writes.
     */
    private final SpinPreferences store = new SpinPreferences(context);

    @Before
    public void resetAdStage() {
        SpinActivity.adStage = 0;
    }

    @After
    public void adsOn() {
        AdConfig.adsEnabled = true;
    }

    /**
     * setup runs create, start, resume and makes the activity visible, so the options menu exists
     * before a test reads it.
     */
    private SpinActivity launch() {
        return Robolectric.buildActivity(SpinActivity.class).setup().get();
    }

    /** Opens the message screen that the activity started last and returns it. */
    static WinActivity message(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the last started activity is WinActivity; building it with that intent lets
        // the test read the title and content it shows.
        assertEquals(WinActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WinActivity.class, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String coinsTitle(Activity activity) {
        return shadowOf(activity).getOptionsMenu().findItem(R.id.coins).getTitle().toString();
    }

    @Test
    public void launcherIntentOpensSpinScreen() throws ClassNotFoundException {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof SpinActivity);
        // An empty store shows the full daily quota and zero coins, and with the default connected
        // network no dialog appears.
        assertEquals(String.valueOf(SpinPreferences.DAILY_SPINS), text(activity, R.id.spinquota));
        assertEquals("COINS:0", coinsTitle(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineShowsRetryDialogUntilOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the activity starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        SpinActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("RETRY", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        activity.findViewById(R.id.play).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry while still offline shows a new dialog rather than the same one.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
    }

    @Test
    public void playTurnsWheelAndPaysTheSliceReached() {
        SpinActivity activity = launch();
        activity.findViewById(R.id.play).performClick();
        // The result screen waits for the wheel to stop.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Five seconds is past the 4000 ms turn, so the end listener has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        WinActivity result = message(activity);
        String content = text(result, R.id.win_content);
        int paid = store.getCoins();
        // The slice reached is not fixed, so both outcomes are accepted; 0 coins means a losing
        // slice.
        if (paid == 0) {
            assertEquals("Oops!", text(result, R.id.win_title));
        } else {
            assertEquals("Awesome!", text(result, R.id.win_title));
            assertEquals("Congratulations!!! You won " + paid + " coins.", content);
            assertEquals("COINS:" + paid, coinsTitle(activity));
        }
        // No slice pays more than 10, and one spin uses one of today's spins and counts once
        // toward the cooldown.
        assertTrue(paid <= 10);
        assertEquals(String.valueOf(SpinPreferences.DAILY_SPINS - 1), text(activity, R.id.spinquota));
        assertEquals(1, store.getSpinCount(context));
    }

    @Test
    public void unluckySliceUsesSpinAndPaysNothing() {
        SpinActivity activity = launch();
        // Calling onRotateEnd directly ends on slice 0 without the animation.
        activity.onRotateEnd(0);
        WinActivity result = message(activity);
        assertEquals("Oops!", text(result, R.id.win_title));
        assertEquals("You got unlucky. Try Again.", text(result, R.id.win_content));
        assertEquals(0, store.getCoins());
        assertEquals(String.valueOf(SpinPreferences.DAILY_SPINS - 1), text(activity, R.id.spinquota));
    }

    @Test
    public void noSpinsLeftGivesQuotaMessageWithoutTurning() {
        // Uses all 10 daily spins before launch, so the screen opens at 0.
        for (int n = 0; n < SpinPreferences.DAILY_SPINS; n++) {
            store.useSpin();
        }
        SpinActivity activity = launch();
        assertEquals("0", text(activity, R.id.spinquota));
        activity.findViewById(R.id.play).performClick();
        WinActivity result = message(activity);
        assertEquals("You have exceeded your spin quota. Try Again Tommorrow.", text(result, R.id.win_content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After idling past a full turn nothing else starts and the cooldown count stays 0, so the
        // wheel never turned.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, store.getSpinCount(context));
    }

    @Test
    public void sixthSpinStartsCooldownThatEndsAfterTenMinutes() {
        // A stored count of 6 disables play at launch and starts NotificationService.
        store.setSpinCount(context, 6);
        SpinActivity activity = launch();
        assertFalse(activity.findViewById(R.id.play).isEnabled());
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());

        // The service is built by hand from the started intent, since Robolectric only records the
        // start.
        NotificationService service = Robolectric.buildService(NotificationService.class, started)
                .create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        // A second start at minute nine leaves the reset at minute ten, so the count is still 6
        // here.
        service.onStartCommand(started, 0, 2);
        assertEquals(6, store.getSpinCount(context));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0, store.getSpinCount(context));
        // At ten minutes the count is 0 and the service has stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SpinActivity.class.getName(), open.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // Ten more minutes add no notification, so the reset ran once.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        activity.invalidateOptionsMenu();
        // The menu is rebuilt and the looper idled before play is expected to be enabled again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.play).isEnabled());
    }

    @Test
    public void checkInPaysFiveCoinsOncePerDay() {
        SpinActivity activity = launch();
        activity.findViewById(R.id.checkinmenu).performClick();
        WinActivity first = message(activity);
        assertEquals("Congratulations!", text(first, R.id.win_title));
        // The first check-in of the day pays 5 coins, and the menu shows COINS:5.
        assertEquals(5, store.getCoins());
        assertEquals("COINS:5", coinsTitle(activity));

        activity.findViewById(R.id.checkinmenu).performClick();
        WinActivity second = message(activity);
        assertEquals("Oops!", text(second, R.id.win_title));
        assertEquals("You have already been rewarded 5 coins for checking in today", text(second, R.id.win_content));
        assertEquals(5, store.getCoins());
        // Win and loss titles differ in colour, green and red as WinActivity sets them.
        assertNotEquals(titleColor(first), titleColor(second));
    }

    private static int titleColor(WinActivity message) {
        return ((TextView) message.findViewById(R.id.win_title)).getCurrentTextColor();
    }

    private static List<String> adsShownFor(SpinActivity activity, int results) {
        List<String> shown = new ArrayList<String>();
        // Each pass clears the log, ends a spin on slice 3 and keeps the last ad tag logged:
        // "startapp" for StartAppAd, the id after "shown " for the others, otherwise "direct".
        for (int n = 0; n < results; n++) {
            ShadowLog.clear();
            activity.onRotateEnd(3);
            assertNotNull(shadowOf(activity).getNextStartedActivity());
            String ad = "direct";
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.tag.equals("FacebookAd") || item.tag.equals("VideoAd") || item.tag.equals("StartAppAd")) {
                    ad = item.tag.equals("StartAppAd") ? "startapp" : item.msg.substring("shown ".length());
                }
            }
            shown.add(ad);
        }
        return shown;
    }

    @Test
    public void resultsRotateThroughPrimaryThenSecondaryAdsAcrossLaunches() {
        SpinActivity activity = launch();
        assertEquals(List.of("direct", AdConfig.facebookPrimaryId, AdConfig.fallbackPrimaryId, "startapp"),
                adsShownFor(activity, 4));
        // A full round of four results moves adCycle to 1.
        assertEquals(1, store.getAdCycle(context));
        // Slice 3 pays 3 coins, so four results give 12.
        assertEquals(12, store.getCoins());

        SpinActivity relaunched = launch();
        // The relaunch uses the secondary ids; after that round adCycle is back to 0 and a fifth
        // result opens directly again.
        assertEquals(List.of("direct", AdConfig.facebookSecondaryId, AdConfig.fallbackSecondaryId, "startapp",
                "direct"), adsShownFor(relaunched, 5));
        assertEquals(0, store.getAdCycle(context));
    }

    @Test
    public void withAdsOffEveryResultOpensDirectly() {
        AdConfig.adsEnabled = false;
        SpinActivity activity = launch();
        // With the switch off the first three results open directly and the fourth still logs the
        // StartApp tag.
        assertEquals(List.of("direct", "direct", "direct", "startapp"), adsShownFor(activity, 4));
    }

    @Test
    public void hubButtonsOpenReferAndRedeem() {
        SpinActivity activity = launch();
        // Refer and redeem buttons start their screens, with ads on and, for redeem, also off.
        activity.findViewById(R.id.refermenu).performClick();
        assertEquals(ReferActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.redeemmenu).performClick();
        assertEquals(RedeemActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdConfig.adsEnabled = false;
        SpinActivity direct = launch();
        direct.findViewById(R.id.redeemmenu).performClick();
        assertEquals(RedeemActivity.class.getName(),
                shadowOf(direct).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeFinishesSpinScreen() {
        SpinActivity activity = launch();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // Home on the spin screen only finishes it; unlike refer and redeem it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
