/*
 * Holds typed references to the views of the fragment_rma_issueinfo_order layout, including the
 * two spinner fields and the message field of custom types. The inflate overloads build the tree
 * and pass it to bind, which checks nine IDs in a fixed order, wraps the top separator in a
 * SeparatorHGray10Binding, and calls the private constructor only when every view exists. The
 * first absent ID ends binding with a NullPointerException naming it, so a caller never holds a
 * partly filled instance.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextSpinner;

/**
 * This class contains the implementation of the interface {@link ViewBinding}.
 */
public final class FragmentRmaIssueinfoOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView rmaInfoCircle;

  @NonNull
  public final CustomFloatingEditText rmaInfoMessageText;

  @NonNull
  public final LinearLayout rmaInfoPhotoListWrapper;

  /**
   * Both spinners have the same declared type, so bind tells them apart only by their IDs,
   * products first and reason second.
   */
  @NonNull
  public final CustomFloatingEditTextSpinner rmaInfoProductsSpinner;

  @NonNull
  public final CustomFloatingEditTextSpinner rmaInfoReasonSpinner;

  @NonNull
  public final LinearLayout rmaInfoTitleContainer;

  /**
   * A wrapper that bind builds from the separator view; the raw separator view is not kept as a
   * field.
   */
  @NonNull
  public final SeparatorHGray10Binding rmaInfoTopSeparator;

  @NonNull
  public final TextView rmaPhotoHint;

  /**
   * Private; bind is its only caller and reaches it only after all lookups succeed.
   */
  private FragmentRmaIssueinfoOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView rmaInfoCircle,
      @NonNull CustomFloatingEditText rmaInfoMessageText,
      @NonNull LinearLayout rmaInfoPhotoListWrapper,
      @NonNull CustomFloatingEditTextSpinner rmaInfoProductsSpinner,
      @NonNull CustomFloatingEditTextSpinner rmaInfoReasonSpinner,
      @NonNull LinearLayout rmaInfoTitleContainer,
      @NonNull SeparatorHGray10Binding rmaInfoTopSeparator, @NonNull TextView rmaPhotoHint) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.rmaInfoCircle = rmaInfoCircle;
    this.rmaInfoMessageText = rmaInfoMessageText;
    this.rmaInfoPhotoListWrapper = rmaInfoPhotoListWrapper;
    this.rmaInfoProductsSpinner = rmaInfoProductsSpinner;
    this.rmaInfoReasonSpinner = rmaInfoReasonSpinner;
    this.rmaInfoTitleContainer = rmaInfoTitleContainer;
    this.rmaInfoTopSeparator = rmaInfoTopSeparator;
    this.rmaPhotoHint = rmaPhotoHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmaIssueinfoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @NonNull
  public static FragmentRmaIssueinfoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent, when given, only supplies layout parameters;
    // addView below attaches when asked and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_rma_issueinfo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmaIssueinfoOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it identifies the missing
    // view.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, with the first
    // three views present and rma_info_photo_list_wrapper absent, the break leaves id equal to
    // R.id.rma_info_photo_list_wrapper.
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.rma_info_circle;
      ImageView rmaInfoCircle = rootView.findViewById(id);
      if (rmaInfoCircle == null) {
        break missingId;
      }

      id = R.id.rma_info_message_text;
      CustomFloatingEditText rmaInfoMessageText = rootView.findViewById(id);
      if (rmaInfoMessageText == null) {
        break missingId;
      }

      id = R.id.rma_info_photo_list_wrapper;
      LinearLayout rmaInfoPhotoListWrapper = rootView.findViewById(id);
      if (rmaInfoPhotoListWrapper == null) {
        break missingId;
      }

      id = R.id.rma_info_products_spinner;
      CustomFloatingEditTextSpinner rmaInfoProductsSpinner = rootView.findViewById(id);
      if (rmaInfoProductsSpinner == null) {
        break missingId;
      }

      id = R.id.rma_info_reason_spinner;
      CustomFloatingEditTextSpinner rmaInfoReasonSpinner = rootView.findViewById(id);
      if (rmaInfoReasonSpinner == null) {
        break missingId;
      }

      id = R.id.rma_info_title_container;
      LinearLayout rmaInfoTitleContainer = rootView.findViewById(id);
      if (rmaInfoTitleContainer == null) {
        break missingId;
      }

      id = R.id.rma_info_top_separator;
      View rmaInfoTopSeparator = rootView.findViewById(id);
      if (rmaInfoTopSeparator == null) {
        break missingId;
      }
      // Wrapping happens before rma_photo_hint is checked, so when that last view is absent the
      // wrapper is built and then dropped as the method throws.
      SeparatorHGray10Binding binding_rmaInfoTopSeparator = SeparatorHGray10Binding.bind(rmaInfoTopSeparator);

      id = R.id.rma_photo_hint;
      TextView rmaPhotoHint = rootView.findViewById(id);
      if (rmaPhotoHint == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast to RelativeLayout can still fail
      // if the root is another type.
      return new FragmentRmaIssueinfoOrderBinding((RelativeLayout) rootView, continueButton,
          rmaInfoCircle, rmaInfoMessageText, rmaInfoPhotoListWrapper, rmaInfoProductsSpinner,
          rmaInfoReasonSpinner, rmaInfoTitleContainer, binding_rmaInfoTopSeparator, rmaPhotoHint);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in id/rma_info_photo_list_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
