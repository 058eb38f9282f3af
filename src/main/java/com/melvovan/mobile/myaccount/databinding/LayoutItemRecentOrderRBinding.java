/*
 * Binds the recent-order item layout layout_item_recent_order_r, whose root is a ConstraintLayout,
 * to direct references for its eight required child views, so callers avoid repeated id lookups.
 * Both inflate overloads build the view tree and hand its root to bind. Bind resolves every child
 * id and constructs the binding only when all of them are present. Each public method catches any
 * Exception, passes its own method name, the exception and the tag "MyAccount" to
 * HandleExceptionUtils.handleException, and then returns null, so a failure reaches callers as a
 * null result rather than a thrown exception.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.myaccount.R;

public final class LayoutItemRecentOrderRBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageFilterView iv2;

  @NonNull
  public final ImageFilterView iv4;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOrderStatusDisplay;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root view.
   */
  private LayoutItemRecentOrderRBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageFilterView iv1, @NonNull ImageFilterView iv2,
      @NonNull ImageFilterView iv4, @NonNull LinearLayout llButtonContainer, @NonNull TextView tv4,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvOrderStatusDisplay) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.llButtonContainer = llButtonContainer;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvOrderStatusDisplay = tvOrderStatusDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", ex, "MyAccount");
      return null;
    }
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutItemRecentOrderRBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemRecentOrderRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent with false lets the inflater build layout params that suit the parent's
      // type, while the returned view stays the item root; with true, LayoutInflater.inflate would
      // return the parent instead.
      View root = inflater.inflate(R.layout.layout_item_recent_order_r, parent, false);
      // When attachToParent is true, parent must be non-null; a null parent throws a
      // NullPointerException here, and the catch below turns it into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", ex, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutItemRecentOrderRBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      // For example, if fl_container and iv_1 resolve but iv_2 does not, id was set to R.id.iv_2
      // just before that lookup, so the break carries it out and the error names that resource.
      missingId: {
        id = R.id.fl_container;
        FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
        if (flContainer == null) {
          break missingId;
        }

        id = R.id.iv_1;
        ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
        if (iv1 == null) {
          break missingId;
        }

        id = R.id.iv_2;
        ImageFilterView iv2 = ViewBindings.findChildViewById(rootView, id);
        if (iv2 == null) {
          break missingId;
        }

        id = R.id.iv_4;
        ImageFilterView iv4 = ViewBindings.findChildViewById(rootView, id);
        if (iv4 == null) {
          break missingId;
        }

        id = R.id.ll_button_container;
        LinearLayout llButtonContainer = ViewBindings.findChildViewById(rootView, id);
        if (llButtonContainer == null) {
          break missingId;
        }

        id = R.id.tv_4;
        TextView tv4 = ViewBindings.findChildViewById(rootView, id);
        if (tv4 == null) {
          break missingId;
        }

        id = R.id.tv_date;
        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_order_status_display;
        AppCompatTextView tvOrderStatusDisplay = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderStatusDisplay == null) {
          break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException, which is caught and yields null.
        return new LayoutItemRecentOrderRBinding((ConstraintLayout) rootView, flContainer, iv1, iv2,
            iv4, llButtonContainer, tv4, tvDate, tvOrderStatusDisplay);
      }
      // Reached only through a break, so id is always the absent view's id, and its resource name
      // makes the message readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception ex) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", ex, "MyAccount");
      return null;
    }
  }
}
