/*
 * Binds an order-disclaimer row: its root layout, a text view and a button. inflate inflates the
 * layout and passes the root to bind. bind casts the root, finds the two children by id and builds
 * the instance. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class OrderDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the root itself, so it is the same view getRoot returns.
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
    return rootView;
  }

  @NonNull
  public static OrderDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is this layout's root. The
    // parent, if any, still gives it layout params.
    View root = inflater.inflate(R.layout.order_disclaimer_item, parent, false);
    // Attaching manually requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDisclaimerItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type fails with a ClassCastException
      // before any missing view is checked.
      RelativeLayout ordersummaryTextLayout = (RelativeLayout) rootView;

      id = R.id.ordersummary_text_orderdisclaimer;
      TextView ordersummaryTextOrderdisclaimer = rootView.findViewById(id);
      if (ordersummaryTextOrderdisclaimer == null) {
        break missingId;
      }

      id = R.id.ordersummary_text_orderdisclaimermore;
      Button ordersummaryTextOrderdisclaimermore = rootView.findViewById(id);
      if (ordersummaryTextOrderdisclaimermore == null) {
        break missingId;
      }

      return new OrderDisclaimerItemBinding((RelativeLayout) rootView, ordersummaryTextLayout,
          ordersummaryTextOrderdisclaimer, ordersummaryTextOrderdisclaimermore);
    }
    // id was set by whichever lookup broke out. For example, a missing button is reported as
    // ordersummary_text_orderdisclaimermore even though the text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
