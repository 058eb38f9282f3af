/*
 * Binds the item_subscription_panel layout, whose root is a LinearLayout, to eleven typed view
 * fields, one of them the root itself. Both inflate methods finish by calling bind, which looks up
 * ten required children by id and builds the holder only when all are found. Every public method
 * reports any exception to HandleExceptionUtils under "Checkout" and returns null rather than
 * throwing, so callers must check the result for null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemSubscriptionPanelBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; subscribeLl holds this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disableAllSubscriptions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llAsContainer;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final LinearLayout stbContainer;

  @NonNull
  public final TextView subscribeExplanationText;

  /**
   * Not found by id: bind assigns the root view here, so subscribeLl and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout subscribeLl;

  @NonNull
  public final CheckedTextView subscribeToggleButton;

  @NonNull
  public final TextView subscribeTvTitle;

  @NonNull
  public final TextView warningMsgSection;

  /**
   * Private, so instances exist only through bind, which passes views it has already checked for
   * null.
   */
  private ItemSubscriptionPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disableAllSubscriptions, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llAsContainer,
      @NonNull LinearLayout llWarning, @NonNull LinearLayout stbContainer,
      @NonNull TextView subscribeExplanationText, @NonNull LinearLayout subscribeLl,
      @NonNull CheckedTextView subscribeToggleButton, @NonNull TextView subscribeTvTitle,
      @NonNull TextView warningMsgSection) {
    this.rootView = rootView;
    this.disableAllSubscriptions = disableAllSubscriptions;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llAsContainer = llAsContainer;
    this.llWarning = llWarning;
    this.stbContainer = stbContainer;
    this.subscribeExplanationText = subscribeExplanationText;
    this.subscribeLl = subscribeLl;
    this.subscribeToggleButton = subscribeToggleButton;
    this.subscribeTvTitle = subscribeTvTitle;
    this.warningMsgSection = warningMsgSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static ItemSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The parent supplies layout params only; the inflater never attaches, so bind gets the inflated
   * root, and attachment is then done by hand.
   */
  @NonNull
  public static ItemSubscriptionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_subscription_panel, parent, false);
      // addView on a null parent throws a NullPointerException; the catch turns it into a null
      // result rather than letting it propagate.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * The ten lookups run in field order and the first missing child ends the block, so later ones
   * are never tried. Example: with disable_all_subscriptions, ivArrow and iv_icon found but
   * llAsContainer missing, id equals R.id.llAsContainer after the break and that id is named. A
   * child whose class differs from its field type throws ClassCastException at the assignment and
   * also makes bind return null.
   */
  @NonNull
  public static ItemSubscriptionPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    try {
      int id;
      missingId: {
        id = R.id.disable_all_subscriptions;
        LinearLayout disableAllSubscriptions = ViewBindings.findChildViewById(rootView, id);
        if (disableAllSubscriptions == null) {
          break missingId;
        }

        id = R.id.ivArrow;
        ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
          break missingId;
        }

        id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }

        id = R.id.llAsContainer;
        ConstraintLayout llAsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llAsContainer == null) {
          break missingId;
        }

        id = R.id.llWarning;
        LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
        if (llWarning == null) {
          break missingId;
        }

        id = R.id.stb_container;
        LinearLayout stbContainer = ViewBindings.findChildViewById(rootView, id);
        if (stbContainer == null) {
          break missingId;
        }

        id = R.id.subscribe_explanation_text;
        TextView subscribeExplanationText = ViewBindings.findChildViewById(rootView, id);
        if (subscribeExplanationText == null) {
          break missingId;
        }

        // Taken by casting the root rather than by a lookup, and it sits between two lookups
        // without updating id; a root that is not a LinearLayout throws ClassCastException and
        // bind returns null.
        LinearLayout subscribeLl = (LinearLayout) rootView;

        id = R.id.subscribe_toggle_button;
        CheckedTextView subscribeToggleButton = ViewBindings.findChildViewById(rootView, id);
        if (subscribeToggleButton == null) {
          break missingId;
        }

        id = R.id.subscribe_tv_title;
        TextView subscribeTvTitle = ViewBindings.findChildViewById(rootView, id);
        if (subscribeTvTitle == null) {
          break missingId;
        }

        id = R.id.warning_msg_section;
        TextView warningMsgSection = ViewBindings.findChildViewById(rootView, id);
        if (warningMsgSection == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeeded; the root is cast again, giving the same
        // object stored in subscribeLl.
        return new ItemSubscriptionPanelBinding((LinearLayout) rootView, disableAllSubscriptions,
            ivArrow, ivIcon, llAsContainer, llWarning, stbContainer, subscribeExplanationText,
            subscribeLl, subscribeToggleButton, subscribeTvTitle, warningMsgSection);
      }
      // Reached only through a break, so id names the child that was not found; the exception
      // built from it is caught below and turned into a null result.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
