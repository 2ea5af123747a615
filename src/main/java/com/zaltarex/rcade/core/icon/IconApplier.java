package com.zaltarex.rcade.core.icon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

/**
 * Hands a picked icon back to the launcher that asked for it.
 */
public final class IconApplier {

    private IconApplier() {
    }

    public static void apply(Activity activity, int iconId) {
        final Intent result = new Intent();
        // The launcher receives the decoded bitmap in the "icon" extra; finish hands the result
        // back.
        result.putExtra("icon", BitmapFactory.decodeResource(activity.getResources(), iconId));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
