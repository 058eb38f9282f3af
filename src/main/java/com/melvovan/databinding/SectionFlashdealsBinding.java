/*
 * Collects the views of the section_flashdeals layout into one object, so callers use typed fields
 * instead of repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is missing. When all are found, it hands them to the private constructor. The root must be a
 * FlashDealView, and the wrapper field holds that same root object.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.catalog.newhome.sections.flashdeal.FlashDealView;

public final class SectionFlashdealsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own type, so callers need no cast to reach FlashDealView members.
   */
  @NonNull
  private final FlashDealView rootView;

  @NonNull
  public final AppCompatImageView homepageFlashDealsImage;

  @NonNull
  public final AppCompatImageView homepageFlashDealsTips;

  @NonNull
  public final TextView homepageFlashDealsTitle;

  @NonNull
  public final CustomRecyclerView homepageFlashdealsRecyclerview;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final FlashDealView homepageFlashdealsWrapper;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so every instance comes from bind, and each field has already passed its null check
   * there.
   */
  private SectionFlashdealsBinding(@NonNull FlashDealView rootView,
      @NonNull AppCompatImageView homepageFlashDealsImage,
      @NonNull AppCompatImageView homepageFlashDealsTips, @NonNull TextView homepageFlashDealsTitle,
      @NonNull CustomRecyclerView homepageFlashdealsRecyclerview,
      @NonNull FlashDealView homepageFlashdealsWrapper, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.homepageFlashDealsImage = homepageFlashDealsImage;
    this.homepageFlashDealsTips = homepageFlashDealsTips;
    this.homepageFlashDealsTitle = homepageFlashDealsTitle;
    this.homepageFlashdealsRecyclerview = homepageFlashdealsRecyclerview;
    this.homepageFlashdealsWrapper = homepageFlashdealsWrapper;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FlashDealView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionFlashdealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionFlashdealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater only uses it to build the root's
    // layout params. Attaching happens by hand below, so attachToParent true needs a non-null
    // parent to call addView on.
    View root = inflater.inflate(R.layout.section_flashdeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionFlashdealsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.homepage_flash_deals_image;
      AppCompatImageView homepageFlashDealsImage = rootView.findViewById(id);
      if (homepageFlashDealsImage == null) {
        break missingId;
      }

      id = R.id.homepage_flash_deals_tips;
      AppCompatImageView homepageFlashDealsTips = rootView.findViewById(id);
      if (homepageFlashDealsTips == null) {
        break missingId;
      }

      id = R.id.homepage_flash_deals_title;
      TextView homepageFlashDealsTitle = rootView.findViewById(id);
      if (homepageFlashDealsTitle == null) {
        break missingId;
      }

      id = R.id.homepage_flashdeals_recyclerview;
      CustomRecyclerView homepageFlashdealsRecyclerview = rootView.findViewById(id);
      if (homepageFlashdealsRecyclerview == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the recyclerview's id. The cast throws
      // ClassCastException, not the missing-view exception, if the root is not a FlashDealView.
      FlashDealView homepageFlashdealsWrapper = (FlashDealView) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      return new SectionFlashdealsBinding((FlashDealView) rootView, homepageFlashDealsImage,
          homepageFlashDealsTips, homepageFlashDealsTitle, homepageFlashdealsRecyclerview,
          homepageFlashdealsWrapper, shimmer);
    }
    // id holds the last id tried, so the message names only the first missing view. For example,
    // if the title is absent, the image and tips lookups pass and id is
    // R.id.homepage_flash_deals_title. The message then ends with that name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
