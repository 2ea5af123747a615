package com.zaltarex.rcade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher entry: opens MainActivity. Remove App disables this component to hide the icon.
 */
public final class LicenseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens MainActivity and finishes at once, so this entry never stays on the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
