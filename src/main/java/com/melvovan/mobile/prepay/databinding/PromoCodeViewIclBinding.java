/*
 * Binds the promo code layout to typed fields. Inflation builds promo_code_view_icl, and bind
 * looks up its twelve child views by id and holds them as final fields behind a LinearLayout root.
 * The auto_promo_view child is wrapped in a nested CartPromocodeReminderBannerBinding. Calls run
 * from inflate(inflater) through inflate(inflater, null, false) to bind(root). Both inflate
 * methods and getRoot catch any exception, pass it to HandleExceptionUtils with the method name
 * and the "Checkout" tag, and return null. bind has no such catch, so its missing-view exception
 * reaches the three-argument inflate or a direct caller.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class PromoCodeViewIclBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind and cast there to LinearLayout, so a layout whose root
   * is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyPromoCode;

  /**
   * Holds a binding rather than a view: the child found under auto_promo_view is bound again as
   * the root of the nested banner binding.
   */
  @NonNull
  public final CartPromocodeReminderBannerBinding autoPromoView;

  @NonNull
  public final View discountSeparator;

  @NonNull
  public final ImageView endIconImage;

  @NonNull
  public final TextView promoCodeApply;

  @NonNull
  public final ComposeView promoCodeDetailView;

  @NonNull
  public final EditText promoCodeInput;

  @NonNull
  public final LinearLayout promoCodeInputArea;

  @NonNull
  public final TextInputLayout promoCodeInputTextInputLayout;

  @NonNull
  public final FrameLayout promoCodeMessagePanel;

  @NonNull
  public final View rulesAndExclusionsSeparator;

  @NonNull
  public final ComposeView rulesLink;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private PromoCodeViewIclBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyPromoCode, @NonNull CartPromocodeReminderBannerBinding autoPromoView,
      @NonNull View discountSeparator, @NonNull ImageView endIconImage,
      @NonNull TextView promoCodeApply, @NonNull ComposeView promoCodeDetailView,
      @NonNull EditText promoCodeInput, @NonNull LinearLayout promoCodeInputArea,
      @NonNull TextInputLayout promoCodeInputTextInputLayout,
      @NonNull FrameLayout promoCodeMessagePanel, @NonNull View rulesAndExclusionsSeparator,
      @NonNull ComposeView rulesLink) {
    this.rootView = rootView;
    this.applyPromoCode = applyPromoCode;
    this.autoPromoView = autoPromoView;
    this.discountSeparator = discountSeparator;
    this.endIconImage = endIconImage;
    this.promoCodeApply = promoCodeApply;
    this.promoCodeDetailView = promoCodeDetailView;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeInputArea = promoCodeInputArea;
    this.promoCodeInputTextInputLayout = promoCodeInputTextInputLayout;
    this.promoCodeMessagePanel = promoCodeMessagePanel;
    this.rulesAndExclusionsSeparator = rulesAndExclusionsSeparator;
    this.rulesLink = rulesLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
          return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoCodeViewIclBinding inflate(@NonNull LayoutInflater inflater) {
    try {
          // With no parent, the root's XML layout parameters have no parent to be resolved
          // against, and nothing is attached.
          return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoCodeViewIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent is passed only so the root's layout params are built for it. Attaching is done
      // by hand below so that bind receives the inflated root rather than the parent, which
      // inflate returns when it attaches.
      View root = inflater.inflate(R.layout.promo_code_view_icl, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, this throws NullPointerException, which the
        // catch below turns into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      // Reached for failures in inflation, in addView or in bind, including bind's missing-view
      // exception, so a caller sees null rather than an exception.
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static PromoCodeViewIclBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Only the return at the end of this block leaves it normally; any break lands after it with
    // id holding the failed lookup. For example, if promo_code_input is absent, the six earlier
    // lookups pass and id is R.id.promo_code_input when the break fires.
    missingId: {
      id = R.id.apply_promo_code;
      TextView applyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCode == null) {
        break missingId;
      }

      id = R.id.auto_promo_view;
      View autoPromoView = ViewBindings.findChildViewById(rootView, id);
      if (autoPromoView == null) {
        break missingId;
      }
      // Built as soon as its root is found, ahead of the remaining ten lookups, so anything the
      // nested bind throws surfaces before a later missing id would.
      CartPromocodeReminderBannerBinding binding_autoPromoView = CartPromocodeReminderBannerBinding.bind(autoPromoView);

      id = R.id.discount_separator;
      View discountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (discountSeparator == null) {
        break missingId;
      }

      id = R.id.end_icon_image;
      ImageView endIconImage = ViewBindings.findChildViewById(rootView, id);
      if (endIconImage == null) {
        break missingId;
      }

      id = R.id.promo_code_apply;
      TextView promoCodeApply = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApply == null) {
        break missingId;
      }

      id = R.id.promo_code_detail_view;
      ComposeView promoCodeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDetailView == null) {
        break missingId;
      }

      id = R.id.promo_code_input;
      EditText promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promo_code_input_area;
      LinearLayout promoCodeInputArea = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputArea == null) {
        break missingId;
      }

      id = R.id.promo_code_input_textInputLayout;
      TextInputLayout promoCodeInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.promo_code_message_panel;
      FrameLayout promoCodeMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeMessagePanel == null) {
        break missingId;
      }

      id = R.id.rules_and_exclusions_separator;
      View rulesAndExclusionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndExclusionsSeparator == null) {
        break missingId;
      }

      id = R.id.rules_link;
      ComposeView rulesLink = ViewBindings.findChildViewById(rootView, id);
      if (rulesLink == null) {
        break missingId;
      }

      return new PromoCodeViewIclBinding((LinearLayout) rootView, applyPromoCode,
          binding_autoPromoView, discountSeparator, endIconImage, promoCodeApply,
          promoCodeDetailView, promoCodeInput, promoCodeInputArea, promoCodeInputTextInputLayout,
          promoCodeMessagePanel, rulesAndExclusionsSeparator, rulesLink);
    }
    // getResourceName gives the package-qualified name, so a failure at R.id.rules_link yields a
    // message ending in the package name followed by ":id/rules_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
