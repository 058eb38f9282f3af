/*
 * Binds the view_trends_item layout, a ConstraintLayout root holding a FrameLayout, an
 * AppCompatImageView and two AppCompatTextViews, to typed fields. bind is the single point where
 * the binding is built; both inflate overloads lead to it after inflating the layout. It succeeds
 * only when all four children are found, and like the other methods it reports exceptions through
 * HandleExceptionUtils and returns null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class ViewTrendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flReferralRank;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvReferralCount;

  /**
   * Private constructor; bind supplies every view after confirming it is non-null.
   */
  private ViewTrendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flReferralRank, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvReferralCount) {
    this.rootView = rootView;
    this.flReferralRank = flReferralRank;
    this.ivItem = ivItem;
    this.tvRank = tvRank;
    this.tvReferralCount = tvReferralCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Delegates with parent null and attachToParent false, which skips addView entirely.
   */
  @NonNull
  public static ViewTrendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTrendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Not attaching here matters: attaching would make inflate return parent and bind would run
      // against it.
      View root = inflater.inflate(R.layout.view_trends_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Four lookups in field order; with fl_referral_rank, iv_item and tv_rank present but
   * tv_referral_count absent, the break leaves id at R.id.tv_referral_count and the thrown message
   * names it.
   */
  @NonNull
  public static ViewTrendsItemBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // findChildViewById searches below rootView, so the root's own id does not satisfy a
        // lookup.
        id = R.id.fl_referral_rank;
        FrameLayout flReferralRank = ViewBindings.findChildViewById(rootView, id);
        if (flReferralRank == null) {
          break missingId;
        }

        id = R.id.iv_item;
        AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
        if (ivItem == null) {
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

        return new ViewTrendsItemBinding((ConstraintLayout) rootView, flReferralRank, ivItem, tvRank,
            tvReferralCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      // Reached for missing views, the root cast and any other failure; the result is null rather
      // than a binding.
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
