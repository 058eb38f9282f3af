/*
 * Gives typed access to a layout rooted at a ConstraintLayout, holding two ImageViews, a CardView,
 * btnStartShopping, a NestedScrollView, a LinearLayout and three TextViews. The inflate overloads
 * inflate the layout, optionally attach it to a parent and pass the root to bind. bind looks up
 * nine children in a fixed order and fails at the first absent id, while bottomSheetContainer is
 * not looked up but taken from the root itself. Any Exception inside the public methods goes to
 * HandleExceptionUtils.handleException and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class NewBottomSheetUserInterestedStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView bottomContainer;

  /**
   * Refers to the root ConstraintLayout, the same object getRoot() returns, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnStartShopping;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView containerL1Categories;

  @NonNull
  public final LinearLayout llGroupInterestContainer;

  @NonNull
  public final TextView txtStep1;

  @NonNull
  public final TextView txtStep1Desc;

  @NonNull
  public final TextView txtStep1Title;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself does no checks.
   */
  private NewBottomSheetUserInterestedStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull CardView bottomContainer,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatButton btnStartShopping,
      @NonNull ImageView closeButton, @NonNull NestedScrollView containerL1Categories,
      @NonNull LinearLayout llGroupInterestContainer, @NonNull TextView txtStep1,
      @NonNull TextView txtStep1Desc, @NonNull TextView txtStep1Title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnStartShopping = btnStartShopping;
    this.closeButton = closeButton;
    this.containerL1Categories = containerL1Categories;
    this.llGroupInterestContainer = llGroupInterestContainer;
    this.txtStep1 = txtStep1;
    this.txtStep1Desc = txtStep1Desc;
    this.txtStep1Title = txtStep1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {return rootView;
    } catch (Exception e) { HandleExceptionUtils.handleException("getRoot", e, "Product");
return null; }
  }

  @NonNull
  public static NewBottomSheetUserInterestedStep2Binding inflate(@NonNull LayoutInflater inflater) {
   // Delegates with a null parent and attachToParent false, so the returned root has no parent and
   // no parent-derived layout parameters.
   try {return inflate(inflater, null, false);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static NewBottomSheetUserInterestedStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent, when given, supplies layout parameters only; attachToParent then decides whether
   // addView is called. Passing true with a null parent throws on addView and ends in a null
   // result.
   try {View root = inflater.inflate(R.layout.new_bottom_sheet_user_interested_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
   } catch (Exception e) { HandleExceptionUtils.handleException("inflate", e, "Product");
return null; }
  }

  @NonNull
  public static NewBottomSheetUserInterestedStep2Binding bind(@NonNull View rootView) {
   try {int id;
    missingId: {
      // Lookups follow field order; e.g. with back_button and bottom_container present but
      // btn_start_shopping absent, id becomes R.id.btn_start_shopping and the six remaining
      // lookups are skipped.
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
        id = R.id.bottom_container;
        break missingId;
      }
      // Taken from the root rather than looked up, since ViewBindings.findChildViewById only
      // searches children; the cast fails for a root that is not a ConstraintLayout, and bind then
      // returns null.
      ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;
      AppCompatButton btnStartShopping = ViewBindings.findChildViewById(rootView, R.id.btn_start_shopping);
      if (btnStartShopping == null) {
        id = R.id.btn_start_shopping;
        break missingId;
      }
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }
      NestedScrollView containerL1Categories = ViewBindings.findChildViewById(rootView, R.id.container_l1_categories);
      if (containerL1Categories == null) {
        id = R.id.container_l1_categories;
        break missingId;
      }
      LinearLayout llGroupInterestContainer = ViewBindings.findChildViewById(rootView, R.id.ll_group_interest_container);
      if (llGroupInterestContainer == null) {
        id = R.id.ll_group_interest_container;
        break missingId;
      }
      TextView txtStep1 = ViewBindings.findChildViewById(rootView, R.id.txt_step_1);
      if (txtStep1 == null) {
        id = R.id.txt_step_1;
        break missingId;
      }
      TextView txtStep1Desc = ViewBindings.findChildViewById(rootView, R.id.txt_step_1_desc);
      if (txtStep1Desc == null) {
        id = R.id.txt_step_1_desc;
        break missingId;
      }
      TextView txtStep1Title = ViewBindings.findChildViewById(rootView, R.id.txt_step_1_title);
      if (txtStep1Title == null) {
        id = R.id.txt_step_1_title;
        break missingId;
      }
      // Reached only when all nine lookups succeed; the root is cast again for the rootView field.
      return new NewBottomSheetUserInterestedStep2Binding((ConstraintLayout) rootView, backButton,
          bottomContainer, bottomSheetContainer, btnStartShopping, closeButton,
          containerL1Categories, llGroupInterestContainer, txtStep1, txtStep1Desc, txtStep1Title);
    }
    // The label's break lands here with id set to the first missing view; the exception thrown
    // next is caught by the catch below, so callers get null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { HandleExceptionUtils.handleException("bind", e, "Product");
return null; }
  }
}
