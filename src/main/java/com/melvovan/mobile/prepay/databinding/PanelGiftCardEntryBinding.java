/*
 * Binds the gift card entry panel. The inflate overloads build the panel_gift_card_entry layout
 * and pass its root to bind, which finds six required children by id and stores them, with the
 * ConstraintLayout root, in final fields. Every public method except getRoot passes a caught
 * exception to HandleExceptionUtils under the tag "Checkout" and then rethrows it, so callers
 * still see the failure. Because the calls nest, a failure raised in bind is passed on once in
 * bind and once more in each enclosing inflate.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * rootView and panelGiftCardEntry hold the same ConstraintLayout, since bind fills both from the
 * one root view.
 */
public final class PanelGiftCardEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panelGiftCardEntry;

  @NonNull
  public final TextView panelGiftCardEntryActionBtn;

  @NonNull
  public final TextView panelGiftCardEntryAmount;

  @NonNull
  public final ImageView panelGiftCardEntryIcon;

  @NonNull
  public final TextView panelGiftCardEntrySelectedInfo;

  @NonNull
  public final TextView panelGiftCardEntryShopLink;

  @NonNull
  public final TextView panelGiftCardEntryTitle;

  private PanelGiftCardEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelGiftCardEntry,
      @NonNull TextView panelGiftCardEntryActionBtn, @NonNull TextView panelGiftCardEntryAmount,
      @NonNull ImageView panelGiftCardEntryIcon,
      @NonNull TextView panelGiftCardEntrySelectedInfo,
      @NonNull TextView panelGiftCardEntryShopLink, @NonNull TextView panelGiftCardEntryTitle) {
    this.rootView = rootView;
    this.panelGiftCardEntry = panelGiftCardEntry;
    this.panelGiftCardEntryActionBtn = panelGiftCardEntryActionBtn;
    this.panelGiftCardEntryAmount = panelGiftCardEntryAmount;
    this.panelGiftCardEntryIcon = panelGiftCardEntryIcon;
    this.panelGiftCardEntrySelectedInfo = panelGiftCardEntrySelectedInfo;
    this.panelGiftCardEntryShopLink = panelGiftCardEntryShopLink;
    this.panelGiftCardEntryTitle = panelGiftCardEntryTitle;
  }

  /**
   * Unlike the other methods here, this returns null after reporting instead of rethrowing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  /**
   * Delegates with a null parent and no attaching. An exception from the inner inflate has already
   * been reported there and is reported again here before being rethrown. Example: a missing title
   * view is reported by bind, by the three-argument inflate and by this method, three calls in
   * all.
   */
  @NonNull
  public static PanelGiftCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return PanelGiftCardEntryBinding.inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      throw e;
    }
  }

  /**
   * Inflates the gift card entry layout and binds it; any failure is reported under "Checkout" and
   * rethrown.
   */
  @NonNull
  public static PanelGiftCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so bind receives the layout's own root and never parent, whether or
      // not the caller asks to attach.
      View root = inflater.inflate(R.layout.panel_gift_card_entry, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws here, and the exception is rethrown.
        parent.addView(root);
      }
      return PanelGiftCardEntryBinding.bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      throw e;
    }
  }

  /**
   * Unlike the other bind methods, this catches its own errors. A missing view or a wrong root
   * type is reported and then rethrown.
   */
  @NonNull
  public static PanelGiftCardEntryBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any child lookup; it is caught and rethrown like the missing-view error.
    try {
      // Leaves the block with id set to the first child view that is missing.
      ConstraintLayout panelGiftCardEntry = (ConstraintLayout) rootView;
      int id;
      missingId: {
        id = R.id.panel_gift_card_entry_action_btn;
        // Lookups stop at the first null: with the action button absent, id stays at
        // R.id.panel_gift_card_entry_action_btn, and none of the later five views are searched.
        TextView panelGiftCardEntryActionBtn = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntryActionBtn == null) {
          break missingId;
        }

        id = R.id.panel_gift_card_entry_amount;
        TextView panelGiftCardEntryAmount = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntryAmount == null) {
          break missingId;
        }

        id = R.id.panel_gift_card_entry_icon;
        ImageView panelGiftCardEntryIcon = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntryIcon == null) {
          break missingId;
        }

        id = R.id.panel_gift_card_entry_selected_info;
        TextView panelGiftCardEntrySelectedInfo = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntrySelectedInfo == null) {
          break missingId;
        }

        id = R.id.panel_gift_card_entry_shop_link;
        TextView panelGiftCardEntryShopLink = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntryShopLink == null) {
          break missingId;
        }

        id = R.id.panel_gift_card_entry_title;
        TextView panelGiftCardEntryTitle = ViewBindings.findChildViewById(rootView, id);
        if (panelGiftCardEntryTitle == null) {
          break missingId;
        }

        return new PanelGiftCardEntryBinding((ConstraintLayout) rootView, panelGiftCardEntry,
            panelGiftCardEntryActionBtn, panelGiftCardEntryAmount, panelGiftCardEntryIcon,
            panelGiftCardEntrySelectedInfo, panelGiftCardEntryShopLink, panelGiftCardEntryTitle);
      }
      // getResourceName gives the full resource name, so the message names the layout entry
      // instead of a bare integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException built just above is also caught here, so a missing view is
      // reported before it leaves bind.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      throw e;
    }
  }
}
