// Short name the app's code uses for the appcompat ActionBar; hands on to the real action bar.
package android.support.v7.app;

public final class a {
    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
