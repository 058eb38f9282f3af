/*
 * Binds three views of a ReviewsFragment and later releases them. The constructor looks up the
 * review list, the menu layout and the rating-count text by id under the given root view and
 * stores each in the fragment's field. unbind nulls those fields so the fragment stops holding the
 * views.
 */
package com.melvovan.mobile.content.reviews;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class ReviewsFragment_ViewBinding implements Unbinder {

  private ReviewsFragment target;

  public ReviewsFragment_ViewBinding(ReviewsFragment target, View view) {
    this.target = target;
    target.mListview = Utils.findRequiredViewAsType(view, R.id.review_list, "field 'mListview'", ListView.class);
    target.mPeekabooMenu = Utils.findRequiredViewAsType(view, R.id.peekaboo_reviews_menu, "field 'mPeekabooMenu'", RelativeLayout.class);
    target.mRatingCount = Utils.findRequiredViewAsType(view, R.id.ratingCount, "field 'mRatingCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsFragment target = this.target;
    // unbind works only once per binding, because target is cleared right after this check; a
    // second call throws instead of silently doing nothing.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mListview = null;
    target.mPeekabooMenu = null;
    target.mRatingCount = null;
  }
}
