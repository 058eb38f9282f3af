/*
 * Binds the dialog_onboarding_new_customer_promo layout to typed fields: a root ConstraintLayout
 * holding a close ImageButton, a logo, a nested title ConstraintLayout and three
 * AppCompatTextViews. The inflate overloads create the view tree and then hand it to bind. bind
 * resolves each child by id and builds the single instance through the private constructor. Each
 * public method catches any exception, reports it under its own method name with the tag
 * "Product", and yields null in place of a binding or view.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogOnboardingNewCustomerPromoBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is distinct from titleContainer, which is a
   * ConstraintLayout nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompatTextView, not a Button, so it is typed exactly like the other text
   * fields.
   */
  @NonNull
  public final AppCompatTextView btnGetStarted;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, once all six child lookups have succeeded.
   */
  private DialogOnboardingNewCustomerPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGetStarted, @NonNull ImageButton ivClose,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.titleContainer = titleContainer;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  /**
   * Inflates detached and without a parent, by way of the overload below.
   */
  @NonNull
  public static DialogOnboardingNewCustomerPromoBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static DialogOnboardingNewCustomerPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // Inflation never attaches on its own; attachment, when requested, happens in the next step.
      // A null parent combined with attachToParent true makes addView throw, and the catch then
      // returns null.
      View root = inflater.inflate(R.layout.dialog_onboarding_new_customer_promo, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Searches for the six children in declaration order. Because lookups stop at the first gap,
   * only the earliest missing view is named, even when several are absent.
   */
  @NonNull
  public static DialogOnboardingNewCustomerPromoBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.btnGetStarted;
        AppCompatTextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
        if (btnGetStarted == null) {
          break missingId;
        }

        id = R.id.ivClose;
        ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.ivLogo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
          break missingId;
        }

        id = R.id.title_container;
        ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
          break missingId;
        }

        id = R.id.tvBody;
        AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
        if (tvBody == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // Casting rootView fails for any root that is not a ConstraintLayout. The catch reports
        // that failure, so bind returns null.
        return new DialogOnboardingNewCustomerPromoBinding((ConstraintLayout) rootView, btnGetStarted,
            ivClose, ivLogo, titleContainer, tvBody, tvTitle);
      }
      // Only reached after a break. id then holds the id of the view that was not found, and its
      // resource name is used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught just below and turned into a report plus a null
      // result.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
