// Stand-in for the support library's up navigation, under the shrunk names the app calls: a(Activity)
// goes up to the parent activity that the manifest declares, and finishes an activity that has none.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class gu {
    public static void a(Activity activity) {
        Intent upIntent = activity.getParentActivityIntent();
        if (upIntent != null) {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(upIntent);
        }
        activity.finish();
    }
}
