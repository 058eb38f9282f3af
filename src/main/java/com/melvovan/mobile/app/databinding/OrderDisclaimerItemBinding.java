/*
 * Gives typed access to the views of the order_disclaimer_item layout: a TextView and a Button
 * inside a RelativeLayout root, which is also exposed as ordersummaryTextLayout. inflate builds
 * the tree, and bind casts the root and looks up the two children. Every method hands any
 * exception to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class OrderDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout ordersummaryTextLayout;

  @NonNull
  public final TextView ordersummaryTextOrderdisclaimer;

  @NonNull
  public final Button ordersummaryTextOrderdisclaimermore;

  private OrderDisclaimerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ordersummaryTextLayout,
      @NonNull TextView ordersummaryTextOrderdisclaimer,
      @NonNull Button ordersummaryTextOrderdisclaimermore) {
    this.rootView = rootView;
    this.ordersummaryTextLayout = ordersummaryTextLayout;
    this.ordersummaryTextOrderdisclaimer = ordersummaryTextOrderdisclaimer;
    this.ordersummaryTextOrderdisclaimermore = ordersummaryTextOrderdisclaimermore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      // Delegates with no parent, so nothing is attached and the root gets no parent LayoutParams.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      // The inflater is told never to attach, so root is the inflated item itself, and attaching
      // is a separate addView step. A true attachToParent with a null parent throws there, and the
      // catch returns null.
      View root = inflater.inflate(R.layout.order_disclaimer_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }

  @NonNull
  public static OrderDisclaimerItemBinding bind(@NonNull View rootView) {
    try {

      // id holds the view being looked up, so a missing one can be named in the error.
      int id;
      missingId: {
        // The cast comes before any id is assigned, which is allowed because no break can happen
        // before it. A root that is not a RelativeLayout throws ClassCastException straight to the
        // catch, so id is never read.
        RelativeLayout ordersummaryTextLayout = (RelativeLayout) rootView;

        id = R.id.ordersummary_text_orderdisclaimer;
        TextView ordersummaryTextOrderdisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (ordersummaryTextOrderdisclaimer == null) {
          break missingId;
        }

        id = R.id.ordersummary_text_orderdisclaimermore;
        Button ordersummaryTextOrderdisclaimermore = ViewBindings.findChildViewById(rootView, id);
        if (ordersummaryTextOrderdisclaimermore == null) {
          break missingId;
        }

        return new OrderDisclaimerItemBinding((RelativeLayout) rootView, ordersummaryTextLayout,
            ordersummaryTextOrderdisclaimer, ordersummaryTextOrderdisclaimermore);
      }
      // Reached through one of the two breaks, so id is R.id.ordersummary_text_orderdisclaimer or
      // R.id.ordersummary_text_orderdisclaimermore.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The throw above is caught here too, so a missing view yields null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }

  }
}
