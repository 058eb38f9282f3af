/*
 * Routes link taps inside the product-detail web view: article and product links on the app's own
 * hosts open native screens, and every other link goes through the out-of-app navigation dialog.
 * That includes own-host links whose path is unmatched or whose id is not numeric. The client
 * keeps its owning fragment and reads its attach state, context and activity only when a link is
 * tapped.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.basicservice.webview.WebViewWithTrackingClient;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.content.blogkt.BlogDisclaimerActivityKt;

import java.util.List;

class DetailWebViewClient extends WebViewWithTrackingClient {
    private final WebViewDetailFragment fragment;

    DetailWebViewClient(WebViewDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Blog and product links open in the app; any other link asks before leaving it.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A detached fragment has no activity to route to, so the tap is swallowed by returning
        // true instead of letting the web view navigate.
        if (!fragment.isAdded()) {
            return true;
        }
        final Uri uri = Uri.parse(url);
        // Only hosts containing "melvovan" are handled in the app; the path's first segment picks the
        // screen and its last segment is the id.
        if (uri != null && uri.getHost() != null && uri.getHost().contains("melvovan") && uri.getPath() != null) {
            final List<String> segments = uri.getPathSegments();
            if (segments != null && !segments.isEmpty()) {
                // The id is the last segment, so "/blog/123" and "/blog/x/123" both give "123",
                // while a bare "/blog" gives "blog" and fails the integer check.
                final String identifierValue = uri.getLastPathSegment();
                switch (segments.get(0)) {
                    case "blog":
                        // A non-numeric id breaks out of the switch and ends in the leave-app
                        // dialog below.
                        if (NonBusinessUtils.isInteger(identifierValue)) {
                            final Intent intent = new Intent(fragment.getContext(), BlogDisclaimerActivityKt.class);
                            intent.putExtra("blogArticleId", identifierValue);
                            fragment.startActivity(intent);
                            final Activity activity = fragment.getActivity();
                            if (activity != null) {
                                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            }
                            return true;
                        }
                        break;

                    case "pr":
                        if (NonBusinessUtils.isInteger(identifierValue)) {
                            // The host activity must be a BaseActivity, or this cast throws.
                            final BaseActivity activity = (BaseActivity) fragment.getActivity();
                            if (activity != null) {
                                activity.goToProductInfo(identifierValue);
                            }
                            // True is returned even when the activity is gone, so the tap is
                            // consumed without opening anything.
                            return true;
                        }
                }
            }
        }

        final BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity != null) {
            activity.showCustomNavigateOutOfAppDialog(url);
        }
        // Every path returns true, so the web view itself never navigates away from the loaded
        // HTML.
        return true;
    }
}
