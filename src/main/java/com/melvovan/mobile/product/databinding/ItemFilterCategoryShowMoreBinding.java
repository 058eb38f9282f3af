/*
 * Binds the item_filter_category_show_more layout: a LinearLayout root containing a TextView with
 * id tv_category_show_more. The inflate overloads build the tree and pass it to bind, which finds
 * the text view and wraps it with the root. Any exception in a public method is passed, together
 * with the method name and the "Product" tag, to HandleExceptionUtils.handleException, and the
 * method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemFilterCategoryShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id tv_category_show_more, so the text view is a child of the row, not
   * its root.
   */
  @NonNull
  public final TextView tvCategoryShowMore;

  private ItemFilterCategoryShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryShowMore) {
    this.rootView = rootView;
    this.tvCategoryShowMore = tvCategoryShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Equivalent to calling the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Product");
        return null;
    }
  }

  @NonNull
  public static ItemFilterCategoryShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // The inflater is never told to attach, so bind always receives the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_filter_category_show_more, parent, false);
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
  public static ItemFilterCategoryShowMoreBinding bind(@NonNull View rootView) {
    try {
        int id;
        // Only one lookup is made, so a break always leaves id equal to
        // R.id.tv_category_show_more.
        missingId: {
          id = R.id.tv_category_show_more;
          TextView tvCategoryShowMore = ViewBindings.findChildViewById(rootView, id);
          if (tvCategoryShowMore == null) {
            break missingId;
          }

          // The cast requires the layout root to be a LinearLayout. Any other root type ends in
          // the catch and returns null.
          return new ItemFilterCategoryShowMoreBinding((LinearLayout) rootView,
              tvCategoryShowMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is caught by the enclosing try, so the caller gets null and the
        // message only reaches the exception handler.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e, "Product");
        return null;
    }
  }
}
