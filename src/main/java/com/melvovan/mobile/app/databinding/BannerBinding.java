/*
 * Binds the banner layout, whose RelativeLayout root is also exposed as the banner field. Four
 * child views are looked up by id. Both inflate methods end in bind. bind builds the binding only
 * when every child is found, and otherwise throws with the first missing id's name. Exceptions are
 * passed to HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class BannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id: bind sets it to the root view itself, so banner and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView startShoppingTextview;

  @NonNull
  public final TextView welcomeToTextview;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private BannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull ImageView bannerImage, @NonNull ImageView logo,
      @NonNull TextView startShoppingTextview, @NonNull TextView welcomeToTextview) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerImage = bannerImage;
    this.logo = logo;
    this.startShoppingTextview = startShoppingTextview;
    this.welcomeToTextview = welcomeToTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

/**
 * The parent shapes layout params during inflation; the view is added only when attachToParent is
 * true, and a null parent with true throws in addView and yields null.
 */
@NonNull
public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
        return null;
    }
}

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    try {
      // Tracks the id under lookup so the error message can name the one that failed.
      int id;
      missingId: {
        // The root is cast directly instead of searched for, so a root of another type throws
        // ClassCastException before any lookup and the catch returns null.
        RelativeLayout banner = (RelativeLayout) rootView;

        id = R.id.banner_image;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
          break missingId;
        }

        id = R.id.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        id = R.id.start_shopping_textview;
        TextView startShoppingTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (startShoppingTextview == null) {
          break missingId;
        }

        id = R.id.welcome_to_textview;
        TextView welcomeToTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (welcomeToTextview == null) {
          break missingId;
        }

        // Passes the root twice, once as the root and once as banner, because both fields refer to
        // the same view.
        return new BannerBinding((RelativeLayout) rootView, banner, bannerImage, logo,
            startShoppingTextview, welcomeToTextview);
      }
      // getResourceName turns the failing numeric id into its package:type/name form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Any Exception from a cast, lookup or message lands here, and the caller receives null.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
