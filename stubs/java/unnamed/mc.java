// Stand-in for the support library's activity base, under the shrunk names the app calls: every
// screen extends it. i() returns a handle on the platform action bar whose a(boolean) sets
// display-home-as-up.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;

public class mc extends Activity {
    public a i() {
        return new a(getActionBar());
    }

    public static class a {
        private final ActionBar actionBar;

        a(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void a(boolean showHomeAsUp) {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            }
        }
    }
}
