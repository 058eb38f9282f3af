/*
 * Binds the item_group_header layout: a ConstraintLayout root with an AppCompatImageButton,
 * tvGroupExpand, and two AppCompatTextViews, tvGroupHeaderSubtitle and tvGroupHeaderTitle. The
 * layout's ids use the same camel-case names as the fields. inflate creates the tree and passes
 * the root to bind, which finds the three children in a fixed order and builds a holder only if
 * every one is present. Any exception in a public method goes to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, after which the
 * method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatImageButton and looked up by id tvGroupExpand.
   */
  @NonNull
  public final AppCompatImageButton tvGroupExpand;

  @NonNull
  public final AppCompatTextView tvGroupHeaderSubtitle;

  /**
   * Looked up last, after the button and the subtitle.
   */
  @NonNull
  public final AppCompatTextView tvGroupHeaderTitle;

  private ItemGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton tvGroupExpand,
      @NonNull AppCompatTextView tvGroupHeaderSubtitle,
      @NonNull AppCompatTextView tvGroupHeaderTitle) {
    this.rootView = rootView;
    this.tvGroupExpand = tvGroupExpand;
    this.tvGroupHeaderSubtitle = tvGroupHeaderSubtitle;
    this.tvGroupHeaderTitle = tvGroupHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Delegates with a null parent and false, so nothing is attached and no parent layout
        // params are applied.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Inflation never attaches directly. addView attaches the root only when asked, and a null
        // parent with attachToParent true ends in the catch with a null result.
        View root = inflater.inflate(R.layout.item_group_header, parent, false);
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
  public static ItemGroupHeaderBinding bind(@NonNull View rootView) {
    try {
        int id;
        // The order is tvGroupExpand, then tvGroupHeaderSubtitle, then tvGroupHeaderTitle. For
        // example, if the button is missing, the break happens at once with id equal to
        // R.id.tvGroupExpand, and neither text view is searched.
        missingId: {
          id = R.id.tvGroupExpand;
          AppCompatImageButton tvGroupExpand = ViewBindings.findChildViewById(rootView, id);
          if (tvGroupExpand == null) {
            break missingId;
          }

          id = R.id.tvGroupHeaderSubtitle;
          // The generic result is checked against AppCompatTextView when assigned. A view of
          // another class under this id throws ClassCastException, and bind returns null.
          AppCompatTextView tvGroupHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
          if (tvGroupHeaderSubtitle == null) {
            break missingId;
          }

          id = R.id.tvGroupHeaderTitle;
          AppCompatTextView tvGroupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
          if (tvGroupHeaderTitle == null) {
            break missingId;
          }

          // The constructor takes the children in lookup order, and the root must be a
          // ConstraintLayout for the cast to pass.
          return new ItemGroupHeaderBinding((ConstraintLayout) rootView, tvGroupExpand,
              tvGroupHeaderSubtitle, tvGroupHeaderTitle);
        }
        // Only a break reaches this point, so id names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Caught by the surrounding catch, so the caller receives null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
