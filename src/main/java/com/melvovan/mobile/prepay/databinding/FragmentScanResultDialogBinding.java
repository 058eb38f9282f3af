/*
 * Binds the fragment_scan_result_dialog layout to thirteen typed public view fields plus a private
 * ConstraintLayout root. A binding comes from bind, which looks up each required child by id in a
 * fixed order, or from inflate, which inflates the layout and then calls bind on the new root.
 * Every field is a direct view lookup, and none is wrapped in a nested binding. All public methods
 * catch any Exception, pass it to HandleExceptionUtils.handleException with a tag naming the
 * method, and return null, so a missing view, a wrong view class or a null parent all reach
 * callers as a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedCardNumberInput;
import com.melvovan.mobile.prepay.payment.paymentmethod.view.fixed.FixedExpiryDateInput;

/** View binding for fragment_scan_result_dialog.xml. */
public final class FragmentScanResultDialogBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, reachable only through getRoot or
   * getRoot_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImgScan;

  @NonNull
  public final LinearLayout bottomExplanationScanResult;

  @NonNull
  public final TextView btnSubsriceScan;

  @NonNull
  public final ConstraintLayout continueContainerScan;

  @NonNull
  public final FixedCardNumberInput editTextCardNumberScan;

  @NonNull
  public final FixedExpiryDateInput editTextExpiryDateScan;

  @NonNull
  public final ConstraintLayout flTitleScan;

  @NonNull
  public final AppCompatImageView ivCloseScan;

  @NonNull
  public final ConstraintLayout scanCardResultContentScan;

  @NonNull
  public final ImageView scanImageScan;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumberScan;

  @NonNull
  public final TextInputLayout textInputLayoutExpiryDateScan;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Implements the View-typed ViewBinding getRoot by delegating to the typed getRoot_2, and
   * returns null after logging under the tag getRoot if that fails.
   */
  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  private FragmentScanResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImgScan,
      @NonNull LinearLayout bottomExplanationScanResult, @NonNull TextView btnSubsriceScan,
      @NonNull ConstraintLayout continueContainerScan,
      @NonNull FixedCardNumberInput editTextCardNumberScan,
      @NonNull FixedExpiryDateInput editTextExpiryDateScan,
      @NonNull ConstraintLayout flTitleScan, @NonNull AppCompatImageView ivCloseScan,
      @NonNull ConstraintLayout scanCardResultContentScan, @NonNull ImageView scanImageScan,
      @NonNull TextInputLayout textInputLayoutCardNumberScan,
      @NonNull TextInputLayout textInputLayoutExpiryDateScan,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backImgScan = backImgScan;
    this.bottomExplanationScanResult = bottomExplanationScanResult;
    this.btnSubsriceScan = btnSubsriceScan;
    this.continueContainerScan = continueContainerScan;
    this.editTextCardNumberScan = editTextCardNumberScan;
    this.editTextExpiryDateScan = editTextExpiryDateScan;
    this.flTitleScan = flTitleScan;
    this.ivCloseScan = ivCloseScan;
    this.scanCardResultContentScan = scanCardResultContentScan;
    this.scanImageScan = scanImageScan;
    this.textInputLayoutCardNumberScan = textInputLayoutCardNumberScan;
    this.textInputLayoutExpiryDateScan = textInputLayoutExpiryDateScan;
    this.titleView = titleView;
  }

  /**
   * Returns the root as a ConstraintLayout; its catch also logs under getRoot rather than under
   * its own name.
   */
  public ConstraintLayout getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inflates with no parent and no attachment, so the root carries no layout params derived from a
   * parent.
   */
  public static FragmentScanResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentScanResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is fixed at false because passing true would make inflate return the parent
      // instead of the layout's root, and bind needs the root; the addView below does the
      // attaching.
      View root = inflater.inflate(R.layout.fragment_scan_result_dialog, parent, false);
      // A true flag with a null parent makes addView throw a NullPointerException, which the catch
      // converts into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static FragmentScanResultDialogBinding bind(@NonNull View rootView) {
    try {
      // Holds the id under check so the code after the block can name the view that was not found.
      int id;
      // Leaves the block with the id of the first required view that is missing.
      missingId: {
        id = R.id.back_img_scan;
        // Lookups run in the same order as the constructor parameters, and the first absent id
        // ends the block, so later ids are never checked.
        AppCompatImageView backImgScan = ViewBindings.findChildViewById(rootView, id);
        if (backImgScan == null) {
          break missingId;
        }

        id = R.id.bottom_explanation_scan_result;
        LinearLayout bottomExplanationScanResult = ViewBindings.findChildViewById(rootView, id);
        if (bottomExplanationScanResult == null) {
          break missingId;
        }

        id = R.id.btn_subsrice_scan;
        TextView btnSubsriceScan = ViewBindings.findChildViewById(rootView, id);
        if (btnSubsriceScan == null) {
          break missingId;
        }

        id = R.id.continue_container_scan;
        ConstraintLayout continueContainerScan = ViewBindings.findChildViewById(rootView, id);
        if (continueContainerScan == null) {
          break missingId;
        }

        id = R.id.editText_cardNumber_scan;
        // The result is cast to FixedCardNumberInput; a view of another class under this id raises
        // a ClassCastException, and the catch turns it into a null binding.
        FixedCardNumberInput editTextCardNumberScan = ViewBindings.findChildViewById(rootView, id);
        if (editTextCardNumberScan == null) {
          break missingId;
        }

        id = R.id.editText_expiryDate_scan;
        FixedExpiryDateInput editTextExpiryDateScan = ViewBindings.findChildViewById(rootView, id);
        if (editTextExpiryDateScan == null) {
          break missingId;
        }

        id = R.id.flTitle_scan;
        ConstraintLayout flTitleScan = ViewBindings.findChildViewById(rootView, id);
        if (flTitleScan == null) {
          break missingId;
        }

        id = R.id.iv_close_scan;
        AppCompatImageView ivCloseScan = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseScan == null) {
          break missingId;
        }

        id = R.id.scan_card_result_content_scan;
        ConstraintLayout scanCardResultContentScan = ViewBindings.findChildViewById(rootView, id);
        if (scanCardResultContentScan == null) {
          break missingId;
        }

        id = R.id.scan_image_scan;
        ImageView scanImageScan = ViewBindings.findChildViewById(rootView, id);
        if (scanImageScan == null) {
          break missingId;
        }

        id = R.id.textInputLayout_cardNumber_scan;
        TextInputLayout textInputLayoutCardNumberScan = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutCardNumberScan == null) {
          break missingId;
        }

        id = R.id.textInputLayout_expiryDate_scan;
        TextInputLayout textInputLayoutExpiryDateScan = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayoutExpiryDateScan == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        // Casting rootView to ConstraintLayout requires the layout's top element to be one; any
        // other root class makes this cast fail and bind return null.
        return new FragmentScanResultDialogBinding((ConstraintLayout) rootView, backImgScan,
            bottomExplanationScanResult, btnSubsriceScan, continueContainerScan,
            editTextCardNumberScan, editTextExpiryDateScan, flTitleScan, ivCloseScan,
            scanCardResultContentScan, scanImageScan, textInputLayoutCardNumberScan,
            textInputLayoutExpiryDateScan, titleView);
      }
      // Example: if back_img_scan is found but bottom_explanation_scan_result is not, id still
      // equals R.id.bottom_explanation_scan_result, and getResourceName returns its full
      // package:id/entry name; an id unknown to the resources throws instead, and that is caught
      // below as well.
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown exception never reaches the caller, because the catch below logs it under the
      // tag bind and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
