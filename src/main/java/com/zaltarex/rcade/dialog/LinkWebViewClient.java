/*
 * WebViewClient used by AboutDialog that sends each link tapped in the page to the system as an
 * ACTION_VIEW intent, instead of loading it in the WebView.
 */
package com.zaltarex.rcade.dialog;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LinkWebViewClient extends WebViewClient {

    final AboutDialog aboutDialog;

    LinkWebViewClient(AboutDialog aboutDialog) {
        this.aboutDialog = aboutDialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        // Returning true tells the WebView the URL was handled. A null URL returns false, which
        // leaves it to the WebView.
        if (url != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(i);
            handled = true;
        }
        return handled;
    }
}
