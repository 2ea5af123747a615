/*
 * Shows the contact screen: a text field for a message, a floating action button in the activity
 * layout that sends that message as an email through an app chooser, and four links that open web
 * pages in a viewer app. Each click is reported to the analytics tracker under the "UX" category
 * before its intent is started, and each start of the screen sends a "UI"/"Open" event. The
 * message field is emptied when the view is created and again on every resume, so coming back from
 * the mail app shows an empty field.
 */
package com.zaltarex.rcade.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;

public final class ContactFragment extends Fragment implements View.OnClickListener {

    FloatingActionButton fab;
    EditText emailInput;
    private Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.drawer_social));
        // The button is found in the activity's layout, not in this fragment's view, and this
        // fragment becomes its click listener each time the view is created.
        this.fab = (FloatingActionButton) getActivity().findViewById(R.id.fab_contact);
        this.fab.setOnClickListener(this);
        this.emailInput = (EditText) v.findViewById(R.id.editText);
        this.emailInput.setText("");
        v.findViewById(R.id.web_chrome).setOnClickListener(this);
        v.findViewById(R.id.social_gplus).setOnClickListener(this);
        v.findViewById(R.id.social_twitter).setOnClickListener(this);
        v.findViewById(R.id.web_blog).setOnClickListener(this);
        // Runs a ContactDelayedRunnable for this fragment half a second after the view is set up,
        // through the handler created along with the fragment.
        this.handler.postDelayed(new ContactDelayedRunnable(this), 500L);
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UI", "Open").setLabel("contact").build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared again so text typed before leaving, for example before the chooser opened, is
        // gone when the screen returns.
        this.emailInput.setText("");
    }

    @Override
    public void onClick(View v) {
        // All five clickable views route here by id; any other id falls through every case and
        // does nothing.
        switch (v.getId()) {
            case R.id.fab_contact:
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "Button").setLabel("contact_email").build());
                String msg = emailInput.getText().toString();
                // ACTION_SEND with text/plain lets any sending app answer; EXTRA_EMAIL takes an
                // array, here holding one address, and the subject is the fixed prefix followed by
                // the app name.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getActivity().getResources().getString(R.string.app_email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for " + getActivity().getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, msg);
                // createChooser makes the user pick an app every time instead of using a saved
                // default.
                getActivity().startActivity(Intent.createChooser(intent, "Send eMail.."));
                break;
            case R.id.web_chrome:
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "Button").setLabel("visit_website").build());
                openUrl(getString(R.string.app_website));
                break;
            case R.id.web_blog:
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "Button").setLabel("visit_blog").build());
                openUrl(getString(R.string.app_blog));
                break;
            case R.id.social_gplus:
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "Button").setLabel("visit_gplus").build());
                openUrl(getString(R.string.app_gplus));
                break;
            case R.id.social_twitter:
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "Button").setLabel("visit_twitter").build());
                openUrl(getString(R.string.app_twitter));
                break;
        }
    }

    /**
     * Opens a link with ACTION_VIEW; when no app can handle it, startActivity throws
     * ActivityNotFoundException, a RuntimeException, which is printed and logged to Crashlytics so
     * the app keeps running.
     */
    private void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Crashlytics.getInstance().core.logException(e);
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Returning null on enter means no custom animator when the screen appears; only leaving
        // it plays the slide-left exit animator.
        if (enter) {
            return null;
        }
        return AnimatorInflater.loadAnimator(getActivity(), R.animator.fragment_slide_left_exit);
    }

}
