/*
 * Sends the user to the main app's store listing by starting an ACTION_VIEW intent on a market
 * details URI.
 */
package market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class MarketHelper {

    /**
     * Opens the store page of the main app package that MainActivity looks up.
     */
    public static void openMainApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorvonix.mirror2")));
    }
}
