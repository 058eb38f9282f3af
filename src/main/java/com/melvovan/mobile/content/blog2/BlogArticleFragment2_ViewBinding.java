/*
 * Connects BlogArticleFragment2's @BindView fields to views in an inflated layout and clears them
 * again on unbind. The constructor fails if any id is missing, and unbind can run only once per
 * binding.
 */
package com.melvovan.mobile.content.blog2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class BlogArticleFragment2_ViewBinding implements Unbinder {
    private BlogArticleFragment2 target;

    public BlogArticleFragment2_ViewBinding(BlogArticleFragment2 target, View source) {
        this.target = target;

        // Each lookup requires the view to exist and, for typed lookups, to match the field's
        // class; otherwise construction throws.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'titleTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.article_date, "field 'dateTextView'", TextView.class);
        target.shareTextView = Utils.findRequiredViewAsType(source, R.id.article_share, "field 'shareTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.article_image, "field 'imageView'", ImageView.class);
        target.bodyWebView = Utils.findRequiredViewAsType(source, R.id.article_body, "field 'bodyWebView'", WebView.class);
        target.footerWebView = Utils.findRequiredViewAsType(source, R.id.article_footer, "field 'footerWebView'", WebView.class);
        // The separator field is a plain View, so no type is checked.
        target.footerSeparator = Utils.findRequiredView(source, R.id.article_footer_separator, "field 'footerSeparator'");
    }

    @Override
    public void unbind() {
        BlogArticleFragment2 target = this.target;
        // A second unbind throws; target is cleared first so the check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fields is what makes the fragment's setters skip work after unbinding.
        target.titleTextView = null;
        target.dateTextView = null;
        target.shareTextView = null;
        target.imageView = null;
        target.bodyWebView = null;
        target.footerWebView = null;
        target.footerSeparator = null;
    }
}
