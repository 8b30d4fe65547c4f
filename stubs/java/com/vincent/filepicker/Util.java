// Stand-in for MultiType-FilePicker's Util.
package com.vincent.filepicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Util {
    /** Whether some installed activity can answer the intent. */
    public static boolean detectIntent(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
