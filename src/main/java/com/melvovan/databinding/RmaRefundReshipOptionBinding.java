/*
 * Binds the rma_refund_reship_option layout, whose LinearLayout root holds two text views, a
 * spinner and a separator with its own binding. inflate builds the tree and passes it to bind.
 * bind checks each id in order and throws, naming the first one that is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

public final class RmaRefundReshipOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rmaItemName;

  @NonNull
  public final TextView rmaItemNumber;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the separator's contents
   * through SeparatorHGray10Binding.
   */
  @NonNull
  public final SeparatorHGray10Binding rmaReturnBottomSeparator;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaReturnRefundSpinner;

  private RmaRefundReshipOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rmaItemName, @NonNull TextView rmaItemNumber,
      @NonNull SeparatorHGray10Binding rmaReturnBottomSeparator,
      @NonNull CustomFloatingEditTextSpinner rmaReturnRefundSpinner) {
    this.rootView = rootView;
    this.rmaItemName = rmaItemName;
    this.rmaItemNumber = rmaItemNumber;
    this.rmaReturnBottomSeparator = rmaReturnBottomSeparator;
    this.rmaReturnRefundSpinner = rmaReturnRefundSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmaRefundReshipOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmaRefundReshipOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.rma_refund_reship_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmaRefundReshipOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rma_item_name;
      TextView rmaItemName = rootView.findViewById(id);
      if (rmaItemName == null) {
        break missingId;
      }

      id = R.id.rma_item_number;
      TextView rmaItemNumber = rootView.findViewById(id);
      if (rmaItemNumber == null) {
        break missingId;
      }

      id = R.id.rma_return_bottom_separator;
      View rmaReturnBottomSeparator = rootView.findViewById(id);
      if (rmaReturnBottomSeparator == null) {
        break missingId;
      }
      // The separator has already been checked for null above and is now wrapped by
      // SeparatorHGray10Binding.bind. Any exception raised inside that call propagates out of this
      // method unchanged.
      SeparatorHGray10Binding binding_rmaReturnBottomSeparator = SeparatorHGray10Binding.bind(rmaReturnBottomSeparator);

      id = R.id.rma_return_refund_spinner;
      CustomFloatingEditTextSpinner rmaReturnRefundSpinner = rootView.findViewById(id);
      if (rmaReturnRefundSpinner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new RmaRefundReshipOptionBinding((LinearLayout) rootView, rmaItemName, rmaItemNumber,
          binding_rmaReturnBottomSeparator, rmaReturnRefundSpinner);
    }
    // id names whichever lookup failed. That includes the separator, whose id is checked before
    // its nested binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
