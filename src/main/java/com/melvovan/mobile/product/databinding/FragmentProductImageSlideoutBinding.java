/*
 * Binds the fragment_product_image_slideout layout, whose RelativeLayout root holds a horizontal
 * scroller, a SeekBar, layouts for video and non-video content, three LinearLayout containers, an
 * Image360View, a ZoomableByIndexImageView and a VideoEnabledWebView. inflate creates the tree and
 * passes its root to bind, which resolves ten children by id and uses the root itself as the
 * mainview field. The binding is built only after all the lookups succeed, so its fields are never
 * left half filled. Any exception is logged through HandleExceptionUtils under the method name and
 * "Product", and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.basicservice.webview.legacy.VideoEnabledWebView;
import com.melvovan.mobile.commons.views.customview.legacy.Image360View;
import com.melvovan.mobile.commons.views.customview.legacy.ZoomableByIndexImageView;
import com.melvovan.mobile.product.R;

public final class FragmentProductImageSlideoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hscrollView;

  @NonNull
  public final SeekBar images360Seekbar;

  /**
   * Not looked up by id: bind assigns the root itself here, so mainview and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout mainview;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * Image360View, ZoomableByIndexImageView and VideoEnabledWebView come from the project's shared
   * commons and basicservice modules, so the views found under these ids must be of those classes.
   */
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
   * Takes rootView and mainview as separate parameters, although bind passes the same root for
   * both.
   */
  private FragmentProductImageSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hscrollView, @NonNull SeekBar images360Seekbar,
      @NonNull RelativeLayout mainview, @NonNull RelativeLayout nonVideoLayout,
      @NonNull Image360View prod360Img, @NonNull LinearLayout prodImgContainer,
      @NonNull LinearLayout prodImgContainerImages,
      @NonNull LinearLayout prodImgContainerVideo, @NonNull ZoomableByIndexImageView prodImgZoom,
      @NonNull VideoEnabledWebView prodVideoWebview, @NonNull RelativeLayout videoLayout) {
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
    try {
      // Returns the stored root, which is identical to mainview.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attach, so the root is returned detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false means this returns the layout's RelativeLayout root and
      // not parent; attaching, if requested, happens next.
      View root = inflater.inflate(R.layout.fragment_product_image_slideout, parent, false);
      if (attachToParent) {
        // When attachToParent is true and parent is null, this throws, and the catch logs it and
        // returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageSlideoutBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // Every lookup writes id before searching, so when a view is missing, the break leaves id
      // pointing at it for the message below.
      missingId: {
        id = R.id.hscroll_view;
        HorizontalScrollView hscrollView = ViewBindings.findChildViewById(rootView, id);
        if (hscrollView == null) {
          break missingId;
        }

        id = R.id.images_360_seekbar;
        SeekBar images360Seekbar = ViewBindings.findChildViewById(rootView, id);
        if (images360Seekbar == null) {
          break missingId;
        }

        // Needs no lookup or null check, because the root is the view being bound. id is not
        // changed here, so a cast failure at this point goes straight to the catch rather than to
        // the missing-id message.
        RelativeLayout mainview = (RelativeLayout) rootView;

        // The ids in this block mix naming styles, such as nonVideoLayout beside
        // prod_img_container, so each id must match the layout exactly as written.
        id = R.id.nonVideoLayout;
        RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
        if (nonVideoLayout == null) {
          break missingId;
        }

        id = R.id.prod_360_img;
        Image360View prod360Img = ViewBindings.findChildViewById(rootView, id);
        if (prod360Img == null) {
          break missingId;
        }

        id = R.id.prod_img_container;
        LinearLayout prodImgContainer = ViewBindings.findChildViewById(rootView, id);
        if (prodImgContainer == null) {
          break missingId;
        }

        id = R.id.prod_img_container_images;
        LinearLayout prodImgContainerImages = ViewBindings.findChildViewById(rootView, id);
        if (prodImgContainerImages == null) {
          break missingId;
        }

        // The three LinearLayout containers are looked up independently from the root; finding one
        // does not depend on finding another, except that lookups stop at the first failure.
        id = R.id.prod_img_container_video;
        LinearLayout prodImgContainerVideo = ViewBindings.findChildViewById(rootView, id);
        if (prodImgContainerVideo == null) {
          break missingId;
        }

        id = R.id.prod_img_zoom;
        ZoomableByIndexImageView prodImgZoom = ViewBindings.findChildViewById(rootView, id);
        if (prodImgZoom == null) {
          break missingId;
        }

        id = R.id.prod_video_webview;
        // The view found under prod_video_webview is cast to VideoEnabledWebView; a view of a
        // different class throws ClassCastException, which the catch handles.
        VideoEnabledWebView prodVideoWebview = ViewBindings.findChildViewById(rootView, id);
        if (prodVideoWebview == null) {
          break missingId;
        }

        // The last required lookup; after it, the binding is constructed only if all ten searched
        // views were found.
        id = R.id.videoLayout;
        RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoLayout == null) {
          break missingId;
        }

        // rootView is cast twice, once here and once as mainview above, and both casts produce the
        // same object.
        return new FragmentProductImageSlideoutBinding((RelativeLayout) rootView, hscrollView,
            images360Seekbar, mainview, nonVideoLayout, prod360Img, prodImgContainer,
            prodImgContainerImages, prodImgContainerVideo, prodImgZoom, prodVideoWebview,
            videoLayout);
      }
      // Maps the id of the missing view to a name of the form package:id/entry for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown above as well as any cast or lookup error, logs it
      // under "bind", and returns null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
