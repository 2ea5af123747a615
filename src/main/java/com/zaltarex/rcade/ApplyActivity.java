/*
 * Screen for a single launcher. It finds the launcher's package and icon by looking up the
 * intent's name in the launcher title array, then shows one row whose text depends on the
 * installed flag. A tap either starts that launcher or opens its store listing. Both the name and
 * the flag come from the starting intent, so the caller must pass a name that appears in
 * launcher_titles.
 */
package com.zaltarex.rcade;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.zaltarex.rcade.fragment.adapters.ApplyAdapter;
import com.zaltarex.rcade.fragment.adapters.ApplyItem;
import com.zaltarex.rcade.fragment.adapters.ItemClickListener;
import com.zaltarex.rcade.util.ThemeUtils;

import java.util.Arrays;

/**
 * Shows the launcher named by extra_name. Its row opens that launcher when extra_installed is
 * set, or its store page otherwise.
 */
public final class ApplyActivity extends AppCompatActivity implements ItemClickListener {

    private String launcherPackage;
    private boolean installed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views take its attributes; ThemeUtils.getTheme supplies the index into
        // MainActivity.THEMES.
        setTheme(MainActivity.THEMES[ThemeUtils.getTheme(this)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        final String name = getIntent().getStringExtra("extra_name");
        // Defaults to false when the extra is absent, which sends taps to the store page.
        installed = getIntent().getBooleanExtra("extra_installed", false);
        setTitle(name);

        // launcher_titles, launcher_packages and launcher_icons are parallel arrays.
        final int index = Arrays.asList(getResources().getStringArray(R.array.launcher_titles)).indexOf(name);
        launcherPackage = getResources().getStringArray(R.array.launcher_packages)[index];
        final TypedArray icons = getResources().obtainTypedArray(R.array.launcher_icons);
        ((ImageView) findViewById(R.id.launcher_icon)).setImageResource(icons.getResourceId(index, -1));
        // The TypedArray is released as soon as the one resource id has been read from it.
        icons.recycle();

        final ApplyAdapter adapter = new ApplyAdapter(this);
        adapter.items.add(new ApplyItem(getString(R.string.apply_title),
                getString(installed ? R.string.apply_installed : R.string.apply_not_installed)));
        adapter.itemClickListener = this;
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position is not read, because the list holds a single row; the installed flag saved
        // in onCreate alone picks the action.
        if (installed) {
            startActivity(getPackageManager().getLaunchIntentForPackage(launcherPackage));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + launcherPackage)));
        }
    }
}
