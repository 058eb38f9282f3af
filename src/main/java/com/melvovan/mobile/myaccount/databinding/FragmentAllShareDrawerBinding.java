/*
 * Binds the fragment_all_share_drawer layout: a ConstraintLayout root holding copy-link,
 * my-QR-code and save-QR-code areas, a RecyclerView, text and image views, and two included
 * layouts that are exposed as their own binding objects. inflate creates the tree detached, adds
 * it to the parent if asked, and calls bind. bind looks up twenty-two children in a fixed order
 * and stops at the first one missing; if all are present, it fills every field through the private
 * constructor. Any exception inside getRoot, inflate or bind is reported to HandleExceptionUtils
 * with the method name and "MyAccount", and the method then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class FragmentAllShareDrawerBinding implements ViewBinding {
  /**
   * The tree handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the view a
   * caller places into a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscribeDrawer;

  @NonNull
  public final ConstraintLayout copyLinkContainer;

  /**
   * Holds a nested binding rather than a View: bind finds the included fl_share_container view and
   * stores whatever LayoutQrCodeHeaderCommonBinding.bind returns for it.
   */
  @NonNull
  public final LayoutQrCodeHeaderCommonBinding flShareContainer;

  /**
   * Built the same way from fl_share_qr_product_container, using
   * LayoutQrCodeHeaderImageBinding.bind.
   */
  @NonNull
  public final LayoutQrCodeHeaderImageBinding flShareQrProductContainer;

  /**
   * The Guideline is checked like any other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivMyQrCode;

  @NonNull
  public final ImageView ivSaveQrCode;

  @NonNull
  public final ImageView ivSaveQrCodeHeader;

  @NonNull
  public final LinearLayout llQrCodeContainer;

  @NonNull
  public final ConstraintLayout myQrCodeContainer;

  @NonNull
  public final ConstraintLayout qrLinkHeader;

  @NonNull
  public final RecyclerView rvShareWidget;

  @NonNull
  public final ConstraintLayout saveQrCodeContainer;

  @NonNull
  public final ConstraintLayout saveQrCodeHeader;

  /**
   * Typed as a plain View, so the layout can use any view class for sep without this field
   * changing.
   */
  @NonNull
  public final View sep;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMyQrCode;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvSaveQrCodeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing arguments in declaration order; adding a view means adding a
   * field, a parameter, an assignment and a lookup, all kept in step.
   */
  private FragmentAllShareDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubscribeDrawer, @NonNull ConstraintLayout copyLinkContainer,
      @NonNull LayoutQrCodeHeaderCommonBinding flShareContainer,
      @NonNull LayoutQrCodeHeaderImageBinding flShareQrProductContainer,
      @NonNull Guideline guideline4, @NonNull ImageView ivCopyLink, @NonNull ImageView ivMyQrCode,
      @NonNull ImageView ivSaveQrCode, @NonNull ImageView ivSaveQrCodeHeader,
      @NonNull LinearLayout llQrCodeContainer, @NonNull ConstraintLayout myQrCodeContainer,
      @NonNull ConstraintLayout qrLinkHeader, @NonNull RecyclerView rvShareWidget,
      @NonNull ConstraintLayout saveQrCodeContainer, @NonNull ConstraintLayout saveQrCodeHeader,
      @NonNull View sep, @NonNull TextView tvCopyLink, @NonNull TextView tvLearnMore,
      @NonNull TextView tvMyQrCode, @NonNull TextView tvSaveQrCode,
      @NonNull TextView tvSaveQrCodeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSubscribeDrawer = clSubscribeDrawer;
    this.copyLinkContainer = copyLinkContainer;
    this.flShareContainer = flShareContainer;
    this.flShareQrProductContainer = flShareQrProductContainer;
    this.guideline4 = guideline4;
    this.ivCopyLink = ivCopyLink;
    this.ivMyQrCode = ivMyQrCode;
    this.ivSaveQrCode = ivSaveQrCode;
    this.ivSaveQrCodeHeader = ivSaveQrCodeHeader;
    this.llQrCodeContainer = llQrCodeContainer;
    this.myQrCodeContainer = myQrCodeContainer;
    this.qrLinkHeader = qrLinkHeader;
    this.rvShareWidget = rvShareWidget;
    this.saveQrCodeContainer = saveQrCodeContainer;
    this.saveQrCodeHeader = saveQrCodeHeader;
    this.sep = sep;
    this.tvCopyLink = tvCopyLink;
    this.tvLearnMore = tvLearnMore;
    this.tvMyQrCode = tvMyQrCode;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvSaveQrCodeTitle = tvSaveQrCodeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
    return rootView;
  } catch (Exception e) {
    HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentAllShareDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
    return inflate(inflater, null, false);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentAllShareDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        try {

        
    // false makes inflate return the drawer's own root rather than the parent, so bind receives
    // the right view; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_all_share_drawer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, and the catch
      // turns it into a null result.
      parent.addView(root);
    }
    return bind(root);
  } catch (Exception e) {
    HandleExceptionUtils.handleException("inflate", e, "MyAccount");
        return null;
    }
  }

  @NonNull
  public static FragmentAllShareDrawerBinding bind(@NonNull View rootView) {
    try {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // naming the missing view; reaching the return means all twenty-two lookups succeeded.
    missingId: {
      id = R.id.clSubscribeDrawer;
      ConstraintLayout clSubscribeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribeDrawer == null) {
        break missingId;
      }

      id = R.id.copy_link_container;
      ConstraintLayout copyLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkContainer == null) {
        break missingId;
      }

      id = R.id.fl_share_container;
      // The include is found first as a plain View and is wrapped only if present, so a missing
      // include reports fl_share_container instead of failing inside the nested bind.
      View flShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareContainer == null) {
        break missingId;
      }
      // If the nested bind throws, the exception reaches this method's catch and the whole result
      // is null; if it returns null, that null is stored in the field.
      LayoutQrCodeHeaderCommonBinding binding_flShareContainer = LayoutQrCodeHeaderCommonBinding.bind(flShareContainer);

      id = R.id.fl_share_qr_product_container;
      View flShareQrProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (flShareQrProductContainer == null) {
        break missingId;
      }
      LayoutQrCodeHeaderImageBinding binding_flShareQrProductContainer = LayoutQrCodeHeaderImageBinding.bind(flShareQrProductContainer);

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_my_qr_code;
      ImageView ivMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save_qr_code;
      ImageView ivSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save_qr_code_header;
      ImageView ivSaveQrCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveQrCodeHeader == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_container;
      LinearLayout llQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.my_qr_code_container;
      ConstraintLayout myQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (myQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qr_link_header;
      ConstraintLayout qrLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (qrLinkHeader == null) {
        break missingId;
      }

      id = R.id.rv_share_widget;
      RecyclerView rvShareWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvShareWidget == null) {
        break missingId;
      }

      id = R.id.save_qr_code_container;
      ConstraintLayout saveQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.save_qr_code_header;
      ConstraintLayout saveQrCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCodeHeader == null) {
        break missingId;
      }

      id = R.id.sep;
      View sep = ViewBindings.findChildViewById(rootView, id);
      if (sep == null) {
        break missingId;
      }

      id = R.id.tv_copy_link;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_my_qr_code;
      TextView tvMyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQrCode == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code_title;
      TextView tvSaveQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCodeTitle == null) {
        break missingId;
      }

      // Last lookup: if only tv_title is absent, the first twenty-one checks pass, id still holds
      // R.id.tv_title when the break runs, and the error message names that entry.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown, caught and turned into null.
      return new FragmentAllShareDrawerBinding((ConstraintLayout) rootView, clSubscribeDrawer,
          copyLinkContainer, binding_flShareContainer, binding_flShareQrProductContainer,
          guideline4, ivCopyLink, ivMyQrCode, ivSaveQrCode, ivSaveQrCodeHeader, llQrCodeContainer,
          myQrCodeContainer, qrLinkHeader, rvShareWidget, saveQrCodeContainer, saveQrCodeHeader,
          sep, tvCopyLink, tvLearnMore, tvMyQrCode, tvSaveQrCode, tvSaveQrCodeTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view; the NullPointerException thrown next is caught by this method's own catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } catch (Exception e) {
    HandleExceptionUtils.handleException("bind", e, "MyAccount");
        // A null return here is the only sign a caller gets that binding failed.
        return null;
    }
  }
}
