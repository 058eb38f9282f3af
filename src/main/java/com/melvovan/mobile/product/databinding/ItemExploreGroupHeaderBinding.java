/*
 * Binds the item_explore_group_header layout, whose ConstraintLayout root holds one TextView with
 * id category_title. The inflate overloads build the view tree and pass its root to bind. bind
 * finds the title and wraps root and title in a holder whose fields never change, and it can also
 * be called on a view that is already inflated. Each public method catches any exception, hands it
 * to HandleExceptionUtils.handleException with its own method name and the "Product" tag, and then
 * returns null, so callers get null rather than an exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemExploreGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Located under the root by id category_title, and bind builds no instance unless it is found.
   */
  @NonNull
  public final TextView categoryTitle;

  private ItemExploreGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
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
  public static ItemExploreGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemExploreGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The inflater is always told not to attach. Passing the parent still lets it derive
        // layout params from that parent, and the addView below attaches the root only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.item_explore_group_header, parent, false);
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
  public static ItemExploreGroupHeaderBinding bind(@NonNull View rootView) {
    try {
        int id;
        // The labeled block lets a failed lookup break out with id still holding the id that was
        // not found. Only the success path returns from inside the block.
        missingId: {
          id = R.id.category_title;
          TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
          if (categoryTitle == null) {
            break missingId;
          }

          return new ItemExploreGroupHeaderBinding((ConstraintLayout) rootView, categoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown inside the try, so it reaches the catch below and the caller gets null. A root
        // that is not a ConstraintLayout fails the cast above and ends the same way.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
