/*
 * Binds the fragment_product_image layout, a ConstraintLayout root holding a horizontal thumbnail
 * scroller and its LinearLayout of thumbnails, a SeekBar and an ImagePreviewViewPager. inflate
 * creates the view tree and delegates to bind, which finds the four children by id in a fixed
 * order and constructs the binding only when every one is present. A failure at any point is
 * reported through HandleExceptionUtils with the method name and "Product", and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.pdp.view.ImagePreviewViewPager;

public final class FragmentProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsThumbnails;

  @NonNull
  public final LinearLayout llThumbnailsContainer;

  @NonNull
  public final SeekBar sb360Images;

  /**
   * Uses the project's ImagePreviewViewPager type, so the view found under vp_images has to be of
   * that class for the binding to succeed.
   */
  @NonNull
  public final ImagePreviewViewPager vpImages;

  private FragmentProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsThumbnails,
      @NonNull LinearLayout llThumbnailsContainer, @NonNull SeekBar sb360Images,
      @NonNull ImagePreviewViewPager vpImages) {
    this.rootView = rootView;
    this.hsThumbnails = hsThumbnails;
    this.llThumbnailsContainer = llThumbnailsContainer;
    this.sb360Images = sb360Images;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      // Returns the same root that bind received.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Calls the three-argument overload with no parent and attachToParent false.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Uses attachToRoot false so that bind always gets the inflated root; parent, when given,
      // only affects how the root's layout params are built.
      View root = inflater.inflate(R.layout.fragment_product_image, parent, false);
      if (attachToParent) {
        // Requires a non-null parent if attaching, since a null one makes this call throw and the
        // method then returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentProductImageBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // The four lookups below run in order, each setting id before searching, so id names the
      // first missing view when the block is exited early.
      missingId: {
        id = R.id.hs_thumbnails;
        HorizontalScrollView hsThumbnails = ViewBindings.findChildViewById(rootView, id);
        if (hsThumbnails == null) {
          break missingId;
        }

        id = R.id.ll_thumbnails_container;
        LinearLayout llThumbnailsContainer = ViewBindings.findChildViewById(rootView, id);
        if (llThumbnailsContainer == null) {
          break missingId;
        }

        id = R.id.sb_360_images;
        SeekBar sb360Images = ViewBindings.findChildViewById(rootView, id);
        if (sb360Images == null) {
          break missingId;
        }

        id = R.id.vp_images;
        // This assignment casts the found view to ImagePreviewViewPager; a view of another type
        // under this id throws ClassCastException, which the catch handles.
        ImagePreviewViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
        if (vpImages == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the root must be a ConstraintLayout for this
        // cast.
        return new FragmentProductImageBinding((ConstraintLayout) rootView, hsThumbnails,
            llThumbnailsContainer, sb360Images, vpImages);
      }
      // Converts the integer id into its resource name for a readable error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Both the missing-view exception and any cast failure end here and yield null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
