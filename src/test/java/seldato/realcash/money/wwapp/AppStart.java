package seldato.realcash.money.wwapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on Robolectric, its host here: resolves the launcher activity from the
 * manifest's MAIN/LAUNCHER intent, starts it and prints what the first screen shows. Run with
 * mvn -B -q test -Dtest=AppStart (surefire does not pick it up on its own).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo launcher = intent.resolveActivityInfo(context.getPackageManager(), 0);
        return Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Spins left: " + ((TextView) activity.findViewById(R.id.spinquota)).getText());
        for (int id : new int[] {R.id.checkinmenu, R.id.refermenu, R.id.redeemmenu, R.id.play}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        System.out.println("Action bar: " + shadowOf(activity).getOptionsMenu().findItem(R.id.coins).getTitle());
    }
}
