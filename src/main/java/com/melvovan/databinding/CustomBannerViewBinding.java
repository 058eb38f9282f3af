/*
 * Binds three banner text views that are inflated straight into a caller's container. inflate adds
 * the layout's views to parent and then binds parent itself, so getRoot returns that container
 * rather than a new view. bind resolves the extra message, subtitle and title by ID and throws an
 * exception naming the first one absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CustomBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerExtraMessage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  private CustomBannerViewBinding(@NonNull View rootView, @NonNull TextView bannerExtraMessage,
      @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerExtraMessage = bannerExtraMessage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, but the check still runs, so a null parent fails here
    // with the message "parent" instead of somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; this class has no overload
    // that leaves them detached.
    inflater.inflate(R.layout.custom_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_extra_message;
      TextView bannerExtraMessage = rootView.findViewById(id);
      if (bannerExtraMessage == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = rootView.findViewById(id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // rootView is the container that was passed in and stays a plain View, so no cast is needed.
      return new CustomBannerViewBinding(rootView, bannerExtraMessage, bannerSubtitle, bannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
