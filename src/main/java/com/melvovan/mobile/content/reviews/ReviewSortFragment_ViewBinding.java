/*
 * Butterknife binding for ReviewSortFragment. For each of four radio buttons, the constructor
 * finds the view, assigns it to the fragment's RadioButton field, and sets a debounced click
 * listener that calls the fragment's handler. unbind clears those fields on the fragment and
 * removes the listeners, and it can run only once.
 */
package com.melvovan.mobile.content.reviews;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class ReviewSortFragment_ViewBinding implements Unbinder {
  private ReviewSortFragment target;

  private View mostRelevantRadioView;

  private View mostHelpfulRadioView;

  private View newestRadioView;

  private View oldestRadioView;

  public ReviewSortFragment_ViewBinding(final ReviewSortFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is absent.
    // castView then checks that the view is a RadioButton before the field is set.
    view = Utils.findRequiredView(source, R.id.most_relevant_radio_button, "field 'mostRelevantRadioButton' and method 'mostRelevant_OnClick$melvovan_app'");
    target.mostRelevantRadioButton = Utils.castView(view, R.id.most_relevant_radio_button, "field 'mostRelevantRadioButton'", RadioButton.class);
    mostRelevantRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mostRelevant_OnClick$melvovan_app(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.most_helpful_radio_button, "field 'mostHelpfulRadioButton' and method 'mostHelpful_OnClick$melvovan_app'");
    target.mostHelpfulRadioButton = Utils.castView(view, R.id.most_helpful_radio_button, "field 'mostHelpfulRadioButton'", RadioButton.class);
    mostHelpfulRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mostHelpful_OnClick$melvovan_app(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newest_radio_button, "field 'newestRadioButton' and method 'newest_OnClick$melvovan_app'");
    target.newestRadioButton = Utils.castView(view, R.id.newest_radio_button, "field 'newestRadioButton'", RadioButton.class);
    newestRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newest_OnClick$melvovan_app(p0);
      }
    });
    // Clicks on the oldest button go to highToLowRating_OnClick$melvovan_app, so behavior for this
    // button lives in that fragment method.
    view = Utils.findRequiredView(source, R.id.oldest_radio_button, "field 'oldestRadioButton' and method 'highToLowRating_OnClick$melvovan_app'");
    target.oldestRadioButton = Utils.castView(view, R.id.oldest_radio_button, "field 'oldestRadioButton'", RadioButton.class);
    oldestRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.highToLowRating_OnClick$melvovan_app(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    ReviewSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment stops holding the bound views after unbind.
    target.mostRelevantRadioButton = null;
    target.mostHelpfulRadioButton = null;
    target.newestRadioButton = null;
    target.oldestRadioButton = null;

    // Each listener is removed before its reference is dropped, so a click arriving after unbind
    // cannot reach the fragment.
    mostRelevantRadioView.setOnClickListener(null);
    mostRelevantRadioView = null;
    mostHelpfulRadioView.setOnClickListener(null);
    mostHelpfulRadioView = null;
    newestRadioView.setOnClickListener(null);
    newestRadioView = null;
    oldestRadioView.setOnClickListener(null);
    oldestRadioView = null;
  }
}
