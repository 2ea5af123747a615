package com.zaltarex.rcade.fragment;

/**
 * Shows the contact button once the contact screen has settled.
 */
final class ContactDelayedRunnable implements Runnable {

    private final ContactFragment fragment;

    ContactDelayedRunnable(ContactFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // fab is read when this runs, not when it is posted, so it must be set by then.
        this.fragment.fab.show();
    }
}
