/*
 * Holds typed references to the views of the fragment_rma_return layout: two spinners, three
 * containers, three text views, an image and two separators. The inflate overloads build the tree
 * and hand it to bind; bind checks eleven IDs in a fixed order, wraps both separator views in
 * SeparatorHGray10Binding objects as it meets them, and calls the private constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID,
 * so every field of a returned instance is non-null.
 */
package com.melvovan.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

/**
 * This class contains the implementation of the interface {@link ViewBinding}.
 */
public final class FragmentRmaReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rmaRefundReshipContainer;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaRefundReshipOptionSpinner;

  @NonNull
  public final LinearLayout rmaReshipWarningContainer;

  /**
   * Held as a wrapper built in bind from the separator view; the top separator below is handled
   * the same way.
   */
  @NonNull
  public final SeparatorHGray10Binding rmaReturnBottomSeparator;

  @NonNull
  public final ImageView rmaReturnCircle;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaReturnOptionSpinner;

  @NonNull
  public final LinearLayout rmaReturnTitleContainer;

  @NonNull
  public final SeparatorHGray10Binding rmaReturnTopSeparator;

  @NonNull
  public final TextView rmaShippingAddress;

  @NonNull
  public final TextView rmaShippingName;

  @NonNull
  public final TextView submitButton;

  /**
   * Private; bind reaches it only after all eleven lookups and both wrappings are done.
   */
  private FragmentRmaReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rmaRefundReshipContainer,
      @NonNull CustomFloatingEditTextSpinner rmaRefundReshipOptionSpinner,
      @NonNull LinearLayout rmaReshipWarningContainer,
      @NonNull SeparatorHGray10Binding rmaReturnBottomSeparator, @NonNull ImageView rmaReturnCircle,
      @NonNull CustomFloatingEditTextSpinner rmaReturnOptionSpinner,
      @NonNull LinearLayout rmaReturnTitleContainer,
      @NonNull SeparatorHGray10Binding rmaReturnTopSeparator, @NonNull TextView rmaShippingAddress,
      @NonNull TextView rmaShippingName, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.rmaRefundReshipContainer = rmaRefundReshipContainer;
    this.rmaRefundReshipOptionSpinner = rmaRefundReshipOptionSpinner;
    this.rmaReshipWarningContainer = rmaReshipWarningContainer;
    this.rmaReturnBottomSeparator = rmaReturnBottomSeparator;
    this.rmaReturnCircle = rmaReturnCircle;
    this.rmaReturnOptionSpinner = rmaReturnOptionSpinner;
    this.rmaReturnTitleContainer = rmaReturnTitleContainer;
    this.rmaReturnTopSeparator = rmaReturnTopSeparator;
    this.rmaShippingAddress = rmaShippingAddress;
    this.rmaShippingName = rmaShippingName;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmaReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; with a null parent, the layout_ attributes on the
    // root element cannot be turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @NonNull
  public static FragmentRmaReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any attaching is done by addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_rma_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmaReturnBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that could not be found.
    int id;
    // The first null ends the block and later IDs go unchecked. For example, if the first four
    // views exist but rma_return_circle does not, the bottom separator has already been wrapped
    // and the break leaves id equal to R.id.rma_return_circle.
    missingId: {
      id = R.id.rma_refund_reship_container;
      LinearLayout rmaRefundReshipContainer = rootView.findViewById(id);
      if (rmaRefundReshipContainer == null) {
        break missingId;
      }

      id = R.id.rma_refund_reship_option_spinner;
      CustomFloatingEditTextSpinner rmaRefundReshipOptionSpinner = rootView.findViewById(id);
      if (rmaRefundReshipOptionSpinner == null) {
        break missingId;
      }

      id = R.id.rma_reship_warning_container;
      LinearLayout rmaReshipWarningContainer = rootView.findViewById(id);
      if (rmaReshipWarningContainer == null) {
        break missingId;
      }

      id = R.id.rma_return_bottom_separator;
      View rmaReturnBottomSeparator = rootView.findViewById(id);
      if (rmaReturnBottomSeparator == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the wrapper never receives a missing view.
      SeparatorHGray10Binding binding_rmaReturnBottomSeparator = SeparatorHGray10Binding.bind(rmaReturnBottomSeparator);

      id = R.id.rma_return_circle;
      ImageView rmaReturnCircle = rootView.findViewById(id);
      if (rmaReturnCircle == null) {
        break missingId;
      }

      id = R.id.rma_return_option_spinner;
      CustomFloatingEditTextSpinner rmaReturnOptionSpinner = rootView.findViewById(id);
      if (rmaReturnOptionSpinner == null) {
        break missingId;
      }

      id = R.id.rma_return_title_container;
      LinearLayout rmaReturnTitleContainer = rootView.findViewById(id);
      if (rmaReturnTitleContainer == null) {
        break missingId;
      }

      id = R.id.rma_return_top_separator;
      View rmaReturnTopSeparator = rootView.findViewById(id);
      if (rmaReturnTopSeparator == null) {
        break missingId;
      }
      // The top separator is wrapped before the last three text views are checked, so an absent
      // submit_button still lets this wrapper be built before the method throws.
      SeparatorHGray10Binding binding_rmaReturnTopSeparator = SeparatorHGray10Binding.bind(rmaReturnTopSeparator);

      id = R.id.rma_shipping_address;
      TextView rmaShippingAddress = rootView.findViewById(id);
      if (rmaShippingAddress == null) {
        break missingId;
      }

      id = R.id.rma_shipping_name;
      TextView rmaShippingName = rootView.findViewById(id);
      if (rmaShippingName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a tree with another root type fails with a
      // ClassCastException even when all IDs were found.
      return new FragmentRmaReturnBinding((RelativeLayout) rootView, rmaRefundReshipContainer,
          rmaRefundReshipOptionSpinner, rmaReshipWarningContainer, binding_rmaReturnBottomSeparator,
          rmaReturnCircle, rmaReturnOptionSpinner, rmaReturnTitleContainer,
          binding_rmaReturnTopSeparator, rmaShippingAddress, rmaShippingName, submitButton);
    }
    // getResourceName renders the ID as package:type/entry, so the example above gives a message
    // ending in id/rma_return_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
