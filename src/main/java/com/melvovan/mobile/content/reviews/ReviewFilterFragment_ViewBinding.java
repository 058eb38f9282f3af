/*
 * Butterknife binding for ReviewFilterFragment. The constructor finds the language and rating
 * filter wrappers in the source view and routes debounced clicks to the fragment's click methods.
 * It keeps both views so unbind can detach their listeners.
 */
package com.melvovan.mobile.content.reviews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovan.R;

public final class ReviewFilterFragment_ViewBinding implements Unbinder {
  private ReviewFilterFragment target;

  private View languageFilterWrapperView;

  private View ratingFilterWrapperView;

  public ReviewFilterFragment_ViewBinding(final ReviewFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted text names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.languageFilter_wrapper, "method 'languageFilter_OnClick$melvovan_app'");
    languageFilterWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.languageFilter_OnClick$melvovan_app(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratingFilter_wrapper, "method 'ratingFilter_OnClick$melvovan_app'");
    ratingFilterWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingFilter_OnClick$melvovan_app(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    languageFilterWrapperView.setOnClickListener(null);
    languageFilterWrapperView = null;
    ratingFilterWrapperView.setOnClickListener(null);
    ratingFilterWrapperView = null;
  }
}
