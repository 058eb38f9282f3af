/*
 * Wraps the camera preview overlay layout's views in typed fields so callers reach them without
 * their own id lookups. inflate adds the layout's content straight into a caller-supplied parent
 * and then binds against that parent, so the parent itself becomes the binding's root. bind checks
 * the required ids in a fixed order and builds the binding only if every one is found. Each public
 * method catches any exception, passes it with its own name and the package to
 * HandleExceptionUtils.handleException, and returns null instead of throwing.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.mlkit.barcodescanner.camera.GraphicOverlay;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  /**
   * Typed as a plain View, not a layout class, because inflate passes the caller's parent
   * ViewGroup here rather than a freshly inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip bottomPromptChip;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final ExtendedFloatingActionButton productSearchButton;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  /**
   * Private, so instances come only from bind, which passes in views it has already found to be
   * non-null.
   */
  private CameraPreviewOverlayBinding(@NonNull View rootView, @NonNull Chip bottomPromptChip,
      @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull ExtendedFloatingActionButton productSearchButton,
      @NonNull ProgressBar searchProgressBar, @NonNull FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.productSearchButton = productSearchButton;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; the catch only routes an exception to the shared handler and
    // yields null.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated content to parent, and bind is
   * then run on parent. There is no overload without a parent.
   */
  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      // A null parent raises a NullPointerException with the message "parent". The catch below
      // reports it, and the method returns null rather than throwing.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.camera_preview_overlay, parent);
      return bind(parent);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static CameraPreviewOverlayBinding bind(@NonNull View rootView) {
    try {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // A failed lookup breaks out of this labeled block with id still holding that view's id,
      // which skips the constructor. For example, if the chip is found but the graphic overlay is
      // not, id equals R.id.camera_preview_graphic_overlay when control leaves the block.
      missingId: {
        id = R.id.bottom_prompt_chip;
        Chip bottomPromptChip = ViewBindings.findChildViewById(rootView, id);
        if (bottomPromptChip == null) {
          break missingId;
        }

        id = R.id.camera_preview_graphic_overlay;
        GraphicOverlay cameraPreviewGraphicOverlay = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreviewGraphicOverlay == null) {
          break missingId;
        }

        id = R.id.product_search_button;
        ExtendedFloatingActionButton productSearchButton = ViewBindings.findChildViewById(rootView, id);
        if (productSearchButton == null) {
          break missingId;
        }

        id = R.id.search_progress_bar;
        ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (searchProgressBar == null) {
          break missingId;
        }

        id = R.id.static_overlay_container;
        FrameLayout staticOverlayContainer = ViewBindings.findChildViewById(rootView, id);
        if (staticOverlayContainer == null) {
          break missingId;
        }

        return new CameraPreviewOverlayBinding(rootView, bottomPromptChip,
            cameraPreviewGraphicOverlay, productSearchButton, searchProgressBar,
            staticOverlayContainer);
      }
      // Reached only after a break; getResourceName turns the numeric id into its full resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The enclosing catch catches this exception, so the caller gets null and the error goes to
      // HandleExceptionUtils rather than propagating.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
