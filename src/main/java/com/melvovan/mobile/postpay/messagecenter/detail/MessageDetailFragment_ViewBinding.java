/*
 * Binds the title text, time text and WebView of a MessageDetailFragment from its root view and
 * nulls them on unbind, which may run once per binding.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class MessageDetailFragment_ViewBinding implements Unbinder {

    private MessageDetailFragment target;

    public MessageDetailFragment_ViewBinding(MessageDetailFragment target, View source) {
        this.target = target;

        // Each view must exist under its id with the stated class, or binding stops with an
        // exception naming the field; lookups run title, then time, then WebView.
        target.mTitleTextView   = Utils.findRequiredViewAsType(source, R.id.message_title_textview, "field 'mTitleTextView'", TextView.class);
        target.mTimeTextView    = Utils.findRequiredViewAsType(source, R.id.message_date_textview, "field 'mTimeTextView'", TextView.class);
        target.webView          = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        MessageDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The held fragment is cleared before the fields, so any later unbind hits the check
        // above.
        this.target = null;

        target.mTitleTextView   = null;
        target.mTimeTextView    = null;
        target.webView          = null;
    }
}
