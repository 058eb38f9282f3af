/*
 * Binds one popular-category item whose root is a LinearLayoutCompat and whose children are a
 * FrameLayout, a share image, a Chip and two AppCompatTextViews. inflate builds the item from
 * view_popular_category_item and bind resolves the five children by id, returning a binding only
 * when all are present. Each method catches any exception, passes it with its name to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewPopularCategoryItemBinding implements ViewBinding {
  /**
   * Item root, returned as LinearLayoutCompat by getRoot_2 and as View by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flReferralRank;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Although named like a text view, this field is a Chip. bind ends with null if the view under
   * tv_category_name is not a Chip.
   */
  @NonNull
  public final Chip tvCategoryName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvReferralCount;

  private ViewPopularCategoryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flReferralRank, @NonNull AppCompatImageView ivShare,
      @NonNull Chip tvCategoryName, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvReferralCount) {
    this.rootView = rootView;
    this.flReferralRank = flReferralRank;
    this.ivShare = ivShare;
    this.tvCategoryName = tvCategoryName;
    this.tvRank = tvRank;
    this.tvReferralCount = tvReferralCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      // Returns the same stored root as getRoot_2, widened to View.
      return getRoot_2();
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public LinearLayoutCompat getRoot_2() {
    try {
      return rootView;
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  @NonNull
  public static ViewPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and without attaching. The caller supplies the container later.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ViewPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so the returned view is the item itself, which bind then casts to
      // LinearLayoutCompat. Attaching is done separately below.
      View root = inflater.inflate(R.layout.view_popular_category_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  @NonNull
  public static ViewPopularCategoryItemBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Lookups stop at the first child that is not found, leaving id on that child. Example: if
      // fl_referral_rank and iv_share exist but tv_category_name does not, id ends as
      // R.id.tv_category_name and the two remaining ids are not searched.
      missingId: {
        id = R.id.fl_referral_rank;
        FrameLayout flReferralRank = ViewBindings.findChildViewById(rootView, id);
        if (flReferralRank == null) {
          break missingId;
        }

        id = R.id.iv_share;
        AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
          break missingId;
        }

        id = R.id.tv_category_name;
        Chip tvCategoryName = ViewBindings.findChildViewById(rootView, id);
        if (tvCategoryName == null) {
          break missingId;
        }

        id = R.id.tv_rank;
        AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
        if (tvRank == null) {
          break missingId;
        }

        id = R.id.tv_referral_count;
        AppCompatTextView tvReferralCount = ViewBindings.findChildViewById(rootView, id);
        if (tvReferralCount == null) {
          break missingId;
        }

        // The root cast happens last. A root that is not a LinearLayoutCompat throws
        // ClassCastException into the catch, and bind returns null.
        return new ViewPopularCategoryItemBinding((LinearLayoutCompat) rootView, flReferralRank,
            ivShare, tvCategoryName, tvRank, tvReferralCount);
      }
      // Reached only after a break. The id's resource name is put into the NullPointerException
      // message, and the catch converts that exception into a null return.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
