/*
 * Maps the close icon, recycler view and title of the fragment_order_detail_drawer layout to typed
 * fields. The inflate methods inflate the layout and hand its root to bind, which finds the three
 * children in the order close, list, title. It builds the object only when all three exist, and
 * otherwise throws an exception that names the first missing ID. bind and both inflate methods
 * report exceptions to HandleExceptionUtils under "Checkout" before rethrowing them.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentOrderDetailDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orderDetailClose;

  @NonNull
  public final RecyclerView orderDetailRecyclerview;

  @NonNull
  public final TextView orderDetailTitle;

  /**
   * Private, and only bind calls it, after all three lookups have returned views.
   */
  private FragmentOrderDetailDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orderDetailClose, @NonNull RecyclerView orderDetailRecyclerview,
      @NonNull TextView orderDetailTitle) {
    this.rootView = rootView;
    this.orderDetailClose = orderDetailClose;
    this.orderDetailRecyclerview = orderDetailRecyclerview;
    this.orderDetailTitle = orderDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
    } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
  }

  @NonNull
  public static FragmentOrderDetailDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // A missing order_detail_title reached through this overload is reported three times: under
      // "bind", under "inflate" by the three-argument method, and under "inflate" here.
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "Checkout");
        throw e;
    }
  }

  @NonNull
  public static FragmentOrderDetailDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Giving the parent with attach false sets layout parameters from the parent without adding
      // the view. The addView below is the only attach step.
      final View view = inflater.inflate(R.layout.fragment_order_detail_drawer, parent, false);
      if (attachToParent) {
        // With a null parent this call throws, and the caught exception is logged and rethrown.
        parent.addView(view);
      }
      // bind reports its own failures first, so this catch reports the same exception a second
      // time.
      return bind(view);
    } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "Checkout");
    throw e;
    }
  }

  @NonNull
  public static FragmentOrderDetailDrawerBinding bind(@NonNull View rootView) {
    // Errors, including the missing-view exception below, are caught and logged under "Checkout",
    // and then rethrown.
    try {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block, and id still holds that ID for
    // the error message.
    missingId: {
      id = R.id.order_detail_close;
      ImageView orderDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailClose == null) {
        break missingId;
      }

      id = R.id.order_detail_recyclerview;
      RecyclerView orderDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws and the catch rethrows.
      return new FragmentOrderDetailDrawerBinding((ConstraintLayout) rootView, orderDetailClose,
          orderDetailRecyclerview, orderDetailTitle);
    }
    // For example, a missing list gives "Missing required view with ID:
    // package:id/order_detail_recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "Checkout");
    // The rethrow compiles without a throws clause because only unchecked exceptions can reach
    // this catch.
    throw e;
    }
  }
}
