package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The spin screen's records, in the wallet's file: today's spins left, today's check-in, the spins
 * since the last cooldown and the ad cycle.
 */
public class SpinPreferences extends UserStore {
    public static final int DAILY_SPINS = 10;

    public SpinPreferences(Context context) {
        super(context);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    // A new day starts with the full quota.
    public int getSpinsLeft() {
        if (!today().equals(prefs.getString("spinDay", ""))) {
            return DAILY_SPINS;
        }
        return prefs.getInt("spinsLeft", DAILY_SPINS);
    }

    // Takes one of today's spins and returns the spins left.
    public int useSpin() {
        int spinsLeft = getSpinsLeft() - 1;
        prefs.edit().putString("spinDay", today()).putInt("spinsLeft", spinsLeft).apply();
        return spinsLeft;
    }

    // True when today's check-in was already taken; otherwise records it and returns false.
    public boolean isCheckedInToday() {
        if (today().equals(prefs.getString("checkInDay", ""))) {
            return true;
        }
        prefs.edit().putString("checkInDay", today()).apply();
        return false;
    }

    public int getSpinCount(Context context) {
        return prefs.getInt("spinCount", 0);
    }

    public void setSpinCount(Context context, int count) {
        prefs.edit().putInt("spinCount", count).apply();
    }

    public int getAdCycle(Context context) {
        return prefs.getInt("adCycle", 0);
    }

    public void setAdCycle(Context context, int cycle) {
        prefs.edit().putInt("adCycle", cycle).apply();
    }
}
