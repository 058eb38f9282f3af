/*
 * Binds the peekaboo_reviews layout, whose RelativeLayout root is itself peekabooReviewsMenu and
 * whose one required child is ratingCount. inflate builds the view tree and hands the root to
 * bind. bind returns the binding, or on any exception reports it to
 * HandleExceptionUtils.handleException with the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

@SuppressWarnings("all")
public final class PeekabooReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final RelativeLayout peekabooReviewsMenu;

  @NonNull
  public final CustomTextView ratingCount;

  private PeekabooReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout peekabooReviewsMenu, @NonNull CustomTextView ratingCount) {
    this.rootView = rootView;
    this.peekabooReviewsMenu = peekabooReviewsMenu;
    this.ratingCount = ratingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes false and attaches by hand, so parent only supplies layout params unless
      // attachToParent is true; a true flag with a null parent throws in addView and yields null.
      View root = inflater.inflate(R.layout.peekaboo_reviews, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");  
      return null;
    }
  }

  @NonNull
  public static PeekabooReviewsBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      missingId: {
        // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException; the catch then returns null without building a missing-id message.
        RelativeLayout peekabooReviewsMenu = (RelativeLayout) rootView;

        // ratingCount is the only id checked, so it is the only name the missing-view message can
        // show.
        id = R.id.ratingCount;
        CustomTextView ratingCount = ViewBindings.findChildViewById(rootView, id);
        if (ratingCount == null) {
          break missingId;
        }

        return new PeekabooReviewsBinding((RelativeLayout) rootView, peekabooReviewsMenu,
            ratingCount);
      }
      // Reached only through the break above, when ratingCount is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");  
      return null;
    }
  }
}
