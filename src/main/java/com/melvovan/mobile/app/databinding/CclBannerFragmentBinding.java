/*
 * Binds the ccl_banner_fragment layout, whose ConstraintLayout root is itself exposed as
 * cclBannerCl, along with an image and two text views found under it. bind checks the three child
 * ids in order and builds the binding only if all of them exist; the inflate methods create the
 * layout and hand it to bind. Any exception in these methods is passed to
 * HandleExceptionUtils.handleException and turns into a null result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CclBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once for each.
   */
  @NonNull
  public final ConstraintLayout cclBannerCl;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatTextView tvCcl;

  @NonNull
  public final AppCompatTextView tvDeliver;

  private CclBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cclBannerCl, @NonNull AppCompatImageView imgLocation,
      @NonNull AppCompatTextView tvCcl, @NonNull AppCompatTextView tvDeliver) {
    this.rootView = rootView;
    this.cclBannerCl = cclBannerCl;
    this.imgLocation = imgLocation;
    this.tvCcl = tvCcl;
    this.tvDeliver = tvDeliver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CclBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CclBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.ccl_banner_fragment, parent, false);
      // Needs a non-null parent when true; the layout is inflated unattached above so it can be
      // added here before bind.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CclBannerFragmentBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, reported if that view is missing.
      int id;
      missingId: {
        // The root is taken by cast rather than looked up, since findChildViewById searches only
        // below rootView; a root of another type throws ClassCastException here, which the catch
        // turns into null.
        ConstraintLayout cclBannerCl = (ConstraintLayout) rootView;

        id = R.id.img_location;
        AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
        if (imgLocation == null) {
          break missingId;
        }

        id = R.id.tv_ccl;
        AppCompatTextView tvCcl = ViewBindings.findChildViewById(rootView, id);
        if (tvCcl == null) {
          break missingId;
        }

        id = R.id.tv_deliver;
        AppCompatTextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliver == null) {
          break missingId;
        }

        // Reached only when all three lookups returned views.
        return new CclBannerFragmentBinding((ConstraintLayout) rootView, cclBannerCl, imgLocation,
            tvCcl, tvDeliver);
      }
      // The id left by the failed lookup names the missing view, e.g. R.id.tv_ccl when only
      // img_location was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
