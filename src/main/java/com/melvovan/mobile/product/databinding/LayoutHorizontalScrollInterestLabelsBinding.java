/*
 * Inflates the layout_horizontal_scroll_interest_labels layout, or wraps a view of it, whose root
 * is a HorizontalScrollView holding two LinearLayouts that are found by ID. The one-argument
 * inflate calls the three-argument form with no parent. That form inflates the layout, optionally
 * adds the root to parent, and calls bind, which checks both containers and builds the binding.
 * Every method passes any exception to HandleExceptionUtils.handleException with its name and
 * "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LayoutHorizontalScrollInterestLabelsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final HorizontalScrollView hsvInterestContainer;

  @NonNull
  public final LinearLayout llBottomInterestOptionsContainer;

  @NonNull
  public final LinearLayout llTopInterestOptionsContainer;

  private LayoutHorizontalScrollInterestLabelsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvInterestContainer,
      @NonNull LinearLayout llBottomInterestOptionsContainer,
      @NonNull LinearLayout llTopInterestOptionsContainer) {
    this.rootView = rootView;
    this.hsvInterestContainer = hsvInterestContainer;
    this.llBottomInterestOptionsContainer = llBottomInterestOptionsContainer;
    this.llTopInterestOptionsContainer = llTopInterestOptionsContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    try {
return rootView;
    } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHorizontalScrollInterestLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
return inflate(inflater, null, false);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHorizontalScrollInterestLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
// attachToRoot stays false, so parent supplies only layout parameters. The addView below does the
// attaching and requires a non-null parent when attachToParent is true.
View root = inflater.inflate(R.layout.layout_horizontal_scroll_interest_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e,"Product");
    return null;
  }
  }

  @NonNull
  public static LayoutHorizontalScrollInterestLabelsBinding bind(@NonNull View rootView) {
    try {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a HorizontalScrollView fails first.
      // That failure goes through the catch, not through the missing-ID message.
      HorizontalScrollView hsvInterestContainer = (HorizontalScrollView) rootView;

      // The bottom container is checked before the top one, so if both are absent the message
      // names ll_bottom_interest_options_container.
      id = R.id.ll_bottom_interest_options_container;
      LinearLayout llBottomInterestOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInterestOptionsContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_interest_options_container;
      LinearLayout llTopInterestOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopInterestOptionsContainer == null) {
        break missingId;
      }

      return new LayoutHorizontalScrollInterestLabelsBinding((HorizontalScrollView) rootView,
          hsvInterestContainer, llBottomInterestOptionsContainer, llTopInterestOptionsContainer);
    }
    // Reached only through a break, with id set to the missing child. This method's own catch
    // handles the NullPointerException thrown next, so bind returns null instead of passing the
    // exception on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e,"Product");
    return null;
  }
  }
}
