/*
 * Holds typed references to the three required views of the my reviews layout, whose root is a
 * LinearLayout. inflate loads the layout and passes the root to bind. bind looks up the
 * empty-state text, the list and the swipe-refresh container in that order, and builds the binding
 * only when all three exist. Any exception in these methods, including the missing-view error bind
 * raises, goes to HandleExceptionUtils.handleException with the method name and becomes a null
 * return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class FragmentMyReviewsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView emptyReview;

    public final ListView reviewList;

    public final SwipeRefreshLayout swipeRefresh;

    @Override
    public View getRoot() {
        try {
            return getRoot_2();
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Private, and called only by bind after all three lookups have succeeded.
     */
    private FragmentMyReviewsBinding(LinearLayout rootView, TextView emptyReview,
            ListView reviewList, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.emptyReview = emptyReview;
        this.reviewList = reviewList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Returns the same object that getRoot returns, typed as LinearLayout.
     */
    public LinearLayout getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    /**
     * Delegates with a null parent and attachToParent false, so nothing is attached and no parent
     * layout params apply.
     */
    public static FragmentMyReviewsBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentMyReviewsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflated unattached. Attaching is done by addView when asked, which needs a
            // non-null parent; otherwise the call ends in the catch and returns null.
            View root = inflater.inflate(R.layout.fragment_my_reviews, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    public static FragmentMyReviewsBinding bind(View rootView) {
        try {
            // id always holds the view being looked up, so the error can name the missing one.
            int id;
            // The first missing child stops the lookups. For example, if empty_review and
            // review_list exist but swipe_refresh does not, id stays R.id.swipe_refresh and that
            // name goes into the message.
            missingId: {
                id = R.id.empty_review;
                TextView emptyReview = ViewBindings.findChildViewById(rootView, id);
                if (emptyReview == null) {
                    break missingId;
                }

                id = R.id.review_list;
                ListView reviewList = ViewBindings.findChildViewById(rootView, id);
                if (reviewList == null) {
                    break missingId;
                }

                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh == null) {
                    break missingId;
                }

                // The cast requires the root to be a LinearLayout. Any other type throws
                // ClassCastException, which the catch turns into null.
                return new FragmentMyReviewsBinding((LinearLayout) rootView, emptyReview, reviewList,
                        swipeRefresh);
            }
            // Reached only through a break. The exception thrown next is caught a few lines down,
            // so it never leaves the method.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
