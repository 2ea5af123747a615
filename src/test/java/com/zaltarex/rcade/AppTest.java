package com.zaltarex.rcade;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does and walks its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Holds the most recent start, so a test can deliver a new intent to that activity.
     */
    static ActivityController<MainActivity> controller;

    /**
     * MainActivity started by the given intent (null: from the launcher entry), its icons screen
     * set up.
     */
    static MainActivity start(Intent intent) {
        // setup() runs create through resume and makes the window visible, so menus and views
        // exist on return.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Advances the paused main looper so delayed posts from startup have run before a test
        // looks at the screen.
        idle(1000);
        return controller.get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets background work finish and its results reach the screen.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds, each a 50 ms real sleep for background threads plus 50 ms of looper
        // time for their posted results. That is about five seconds before the assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Picks an options menu entry, the activity's own or its screen's.
     */
    static void menu(Activity activity, int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        // A menu pick may commit a fragment transaction, and running it now lets callers find the
        // new screen at once.
        activity.getFragmentManager().executePendingTransactions();
        idle(100);
    }

    /**
     * The dialog shown under this tag.
     */
    static MaterialDialog dialog(Activity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        // If no fragment has this tag, this fails with a NullPointerException rather than an
        // assertion error.
        assertTrue(fragment.getDialog().isShowing());
        return (MaterialDialog) fragment.getDialog();
    }

    /**
     * Picks an entry of the dialog's single-choice list and presses its positive button.
     */
    static void choose(MaterialDialog dialog, int index) {
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for an off-screen position.
        dialog.getRecyclerView().findViewHolderForAdapterPosition(index).itemView.performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle(100);
    }

    /**
     * Depth-first with each parent before its children, and children in index order. texts returns
     * this order and tests compare it as a list.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
