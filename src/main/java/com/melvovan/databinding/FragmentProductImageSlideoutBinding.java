/*
 * Binds the product image slide-out layout to typed view references. inflate builds the tree from
 * R.layout.fragment_product_image_slideout and hands its root to bind. bind looks up each required
 * child by id, casts it and passes the whole set to the private constructor. The root must be a
 * RelativeLayout, and it doubles as the mainview field. Fields are set once in the constructor,
 * and getRoot returns that same root view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebView;
import com.melvovan.mobile.commons.views.customview.legacy.Image360View;
import com.melvovan.mobile.commons.views.customview.legacy.ZoomableByIndexImageView;

public final class FragmentProductImageSlideoutBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; the same object is also exposed
   * publicly as mainview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hscrollView;

  @NonNull
  public final SeekBar images360Seekbar;

  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final Image360View prod360Img;

  @NonNull
  public final LinearLayout prodImgContainer;

  @NonNull
  public final LinearLayout prodImgContainerImages;

  @NonNull
  public final LinearLayout prodImgContainerVideo;

  @NonNull
  public final ZoomableByIndexImageView prodImgZoom;

  @NonNull
  public final VideoEnabledWebView prodVideoWebview;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentProductImageSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hscrollView, @NonNull SeekBar images360Seekbar,
      @NonNull RelativeLayout mainview, @NonNull RelativeLayout nonVideoLayout,
      @NonNull Image360View prod360Img, @NonNull LinearLayout prodImgContainer,
      @NonNull LinearLayout prodImgContainerImages, @NonNull LinearLayout prodImgContainerVideo,
      @NonNull ZoomableByIndexImageView prodImgZoom, @NonNull VideoEnabledWebView prodVideoWebview,
      @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.hscrollView = hscrollView;
    this.images360Seekbar = images360Seekbar;
    this.mainview = mainview;
    this.nonVideoLayout = nonVideoLayout;
    this.prod360Img = prod360Img;
    this.prodImgContainer = prodImgContainer;
    this.prodImgContainerImages = prodImgContainerImages;
    this.prodImgContainerVideo = prodImgContainerVideo;
    this.prodImgZoom = prodImgZoom;
    this.prodVideoWebview = prodVideoWebview;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the parent only supplies layout params and the
    // returned view stays the layout root rather than the parent; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_product_image_slideout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so at any break id names the view that was missing.
    // For example, if hscroll_view is found but images_360_seekbar is not, the break leaves id at
    // R.id.images_360_seekbar and every later lookup is skipped.
    missingId: {
      id = R.id.hscroll_view;
      HorizontalScrollView hscrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (hscrollView == null) {
        break missingId;
      }

      id = R.id.images_360_seekbar;
      SeekBar images360Seekbar = (SeekBar) rootView.findViewById(id);
      if (images360Seekbar == null) {
        break missingId;
      }

      // mainview is not searched for: it is the root itself cast to RelativeLayout, so it is the
      // very object getRoot returns. A root of another type fails here with ClassCastException,
      // not with the missing-view error.
      RelativeLayout mainview = (RelativeLayout) rootView;

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = (RelativeLayout) rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.prod_360_img;
      Image360View prod360Img = (Image360View) rootView.findViewById(id);
      if (prod360Img == null) {
        break missingId;
      }

      id = R.id.prod_img_container;
      LinearLayout prodImgContainer = (LinearLayout) rootView.findViewById(id);
      if (prodImgContainer == null) {
        break missingId;
      }

      id = R.id.prod_img_container_images;
      LinearLayout prodImgContainerImages = (LinearLayout) rootView.findViewById(id);
      if (prodImgContainerImages == null) {
        break missingId;
      }

      id = R.id.prod_img_container_video;
      LinearLayout prodImgContainerVideo = (LinearLayout) rootView.findViewById(id);
      if (prodImgContainerVideo == null) {
        break missingId;
      }

      id = R.id.prod_img_zoom;
      ZoomableByIndexImageView prodImgZoom = (ZoomableByIndexImageView) rootView.findViewById(id);
      if (prodImgZoom == null) {
        break missingId;
      }

      id = R.id.prod_video_webview;
      VideoEnabledWebView prodVideoWebview = (VideoEnabledWebView) rootView.findViewById(id);
      if (prodVideoWebview == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new FragmentProductImageSlideoutBinding((RelativeLayout) rootView, hscrollView,
          images360Seekbar, mainview, nonVideoLayout, prod360Img, prodImgContainer,
          prodImgContainerImages, prodImgContainerVideo, prodImgZoom, prodVideoWebview,
          videoLayout);
    }
    // Reached only by a break: the numeric id is turned into its resource name so the message
    // names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
