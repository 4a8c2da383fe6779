package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * The user's wallet, kept in SharedPreferences: the coins and the user's own referral code.
 * SpinPreferences keeps its spin records in the same file.
 */
public class UserStore {
    private static final String PREFS = "wallet";
    private static final String CODE_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int CODE_LENGTH = 8;
    protected final SharedPreferences prefs;

    public UserStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getCoins() {
        return prefs.getInt("coins", 0);
    }

    // A negative amount takes coins away.
    public void addCoins(int amount) {
        prefs.edit().putInt("coins", getCoins() + amount).apply();
    }

    // Made once, on the first call, and kept.
    public String getReferralCode() {
        String code = prefs.getString("referralCode", null);
        if (code == null) {
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            for (int n = 0; n < CODE_LENGTH; n++) {
                builder.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = builder.toString();
            prefs.edit().putString("referralCode", code).apply();
        }
        return code;
    }
}
