/*
 * Binds the option menu sheet layout, a ConstraintLayout root with a back button, guidelines, logo
 * views, a powered-by image, a caption and a nested menu selection section. bind resolves each
 * child by id in a fixed order and, for more_options_container, wraps the found view in a binding
 * of its own type, reachable through moreOptionsContainer. The first id that cannot be found ends
 * the lookup with a NullPointerException naming it; nothing is returned part-filled.
 */
package com.zendevia.player.pager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.R;
import com.zendevia.uikit.widget.LiveBadgeLogoView;

public final class FwPlayerPagerFragmentOptionMenuSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LiveBadgeLogoView imgLogoWithBadge;

  @NonNull
  public final ImageView ivPoweredBy;

  /**
   * Holds a binding, not a view; it is built in bind from the view found under
   * more_options_container.
   */
  @NonNull
  public final FwPlayerPagerOptionMenuSelectionSheetBinding moreOptionsContainer;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps the new view detached and returns it; addView attaches it only on
    // request, so a true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.fw_player_pager__fragment_option_menu_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FwPlayerPagerFragmentOptionMenuSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline15, @NonNull Guideline guideline90,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imgLogo,
      @NonNull LiveBadgeLogoView imgLogoWithBadge, @NonNull ImageView ivPoweredBy,
      @NonNull FwPlayerPagerOptionMenuSelectionSheetBinding moreOptionsContainer,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.container = container;
    this.guideline15 = guideline15;
    this.guideline90 = guideline90;
    this.imageContainer = imageContainer;
    this.imgLogo = imgLogo;
    this.imgLogoWithBadge = imgLogoWithBadge;
    this.ivPoweredBy = ivPoweredBy;
    this.moreOptionsContainer = moreOptionsContainer;
    this.tvCaption = tvCaption;
  }

  @NonNull
  public static FwPlayerPagerFragmentOptionMenuSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this block leaves id set to the lookup that just returned null, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_back;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline_15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline_90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgLogoWithBadge;
      LiveBadgeLogoView imgLogoWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoWithBadge == null) {
        break missingId;
      }

      id = R.id.iv_powered_by;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.more_options_container;
      // Typed as plain View because this lookup only confirms the view exists; it is passed whole
      // to the nested binding's bind next.
      View moreOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsContainer == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method, and it
      // happens before tv_caption is checked, so a fault in the nested section is reported even if
      // the caption is also missing.
      FwPlayerPagerOptionMenuSelectionSheetBinding binding_moreOptionsContainer = FwPlayerPagerOptionMenuSelectionSheetBinding.bind(moreOptionsContainer);

      // Last lookup; if only the caption is absent, id holds R.id.tv_caption and the message names
      // it.
      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout can still fail here with ClassCastException if the
      // layout's root is another type.
      return new FwPlayerPagerFragmentOptionMenuSheetBinding((ConstraintLayout) rootView, btnBack,
          container, guideline15, guideline90, imageContainer, imgLogo, imgLogoWithBadge,
          ivPoweredBy, binding_moreOptionsContainer, tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
