/*
 * Wires MyReviewsFragment's annotated view fields to views found in the inflated layout, and
 * routes clicks on clear_peekaboo_title to the fragment's onClick. unbind reverses this by nulling
 * every field and removing the click listener.
 */
package com.melvovan.mobile.content.reviews;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public class MyReviewsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which makes a second unbind throw.
   */
  private MyReviewsFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f090248;

  public MyReviewsFragment_ViewBinding(MyReviewsFragment target, View source) {
    this.target = target;

    // findRequiredView variants throw when the id is missing from the layout; the quoted text
    // names the field in that error.
    target.mReviewList = Utils.findRequiredViewAsType(source, R.id.review_list, "field 'mReviewList'", ListView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyReview = Utils.findRequiredView(source, R.id.empty_review, "field 'emptyReview'");
    target.peekabooTitle = Utils.findRequiredView(source, R.id.peekaboo_title, "field 'peekabooTitle'");
    target.peekabooText = Utils.findRequiredViewAsType(source, R.id.peekaboo_text, "field 'peekabooText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_peekaboo_title, "field 'clearPeekabooTitle' and method 'onClick'");
    target.clearPeekabooTitle = view;
    view7f090248 = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyReviewsFragment target = this.target;
    // A second call fails, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReviewList = null;
    target.mSwipeRefreshLayout = null;
    target.emptyReview = null;
    target.peekabooTitle = null;
    target.peekabooText = null;
    target.clearPeekabooTitle = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
  }
}
