/*
 * Binds the recent-order item layout to typed fields. Either inflate overload builds the tree from
 * R.layout.layout_item_recent_order and passes its root to bind, which finds thirteen descendants
 * by id and hands them, with the root, to the private constructor. All fields are final and set
 * once, so lookups happen only at bind time. A single absent id stops binding with a
 * NullPointerException naming that id, so a binding never holds a null view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutItemRecentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flOrderStatusInfo;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvOrderStatusDisplay;

  @NonNull
  public final AppCompatTextView tvOrderStatusInfo;

  @NonNull
  public final AppCompatTextView tvRightStatus;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LayoutItemRecentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flOrderStatusInfo,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout llButtonContainer, @NonNull TextView tv4,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvOrderStatusDisplay, @NonNull AppCompatTextView tvOrderStatusInfo,
      @NonNull AppCompatTextView tvRightStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flOrderStatusInfo = flOrderStatusInfo;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llButtonContainer = llButtonContainer;
    this.tv4 = tv4;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvOrderStatusDisplay = tvOrderStatusDisplay;
    this.tvOrderStatusInfo = tvOrderStatusInfo;
    this.tvRightStatus = tvRightStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the new root
    // rather than the parent, so bind always receives the inflated view.
    View root = inflater.inflate(R.layout.layout_item_recent_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, which
    // skips the return and reaches the throw. Lookups run in field order, so when several views
    // are absent only the first one is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_order_status_info;
      FrameLayout flOrderStatusInfo = rootView.findViewById(id);
      if (flOrderStatusInfo == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ll_button_container;
      LinearLayout llButtonContainer = rootView.findViewById(id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The assignment checks the found view's class, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_order_status_display;
      AppCompatTextView tvOrderStatusDisplay = rootView.findViewById(id);
      if (tvOrderStatusDisplay == null) {
        break missingId;
      }

      id = R.id.tv_order_status_info;
      AppCompatTextView tvOrderStatusInfo = rootView.findViewById(id);
      if (tvOrderStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_status;
      AppCompatTextView tvRightStatus = rootView.findViewById(id);
      if (tvRightStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutItemRecentOrderBinding((ConstraintLayout) rootView, flContainer,
          flOrderStatusInfo, iv1, iv2, iv3, iv4, llButtonContainer, tv4, tvDate, tvDetails,
          tvOrderStatusDisplay, tvOrderStatusInfo, tvRightStatus);
    }
    // getResourceName returns the package:type/entry name. For example, if only tv_date is absent,
    // the first eight lookups succeed, id holds R.id.tv_date, and the message ends with
    // :id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
