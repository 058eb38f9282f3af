/*
 * Binds the activity_live_barcode layout: a CoordinatorLayout root, exposed both as the root and
 * as scanRoot, and the CameraSourcePreview with id camera_preview. The inflate overloads build the
 * view tree and pass its root to bind, which requires camera_preview before it creates the
 * binding. Any exception in these methods is handed to HandleExceptionUtils.handleException with
 * the method name and package, and the method then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.mlkit.barcodescanner.camera.CameraSourcePreview;

public final class ActivityLiveBarcodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CameraSourcePreview cameraPreview;

  /**
   * Holds the same CoordinatorLayout as rootView; bind assigns it from the root cast, not from an
   * id lookup.
   */
  @NonNull
  public final CoordinatorLayout scanRoot;

  private ActivityLiveBarcodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CameraSourcePreview cameraPreview, @NonNull CoordinatorLayout scanRoot) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.scanRoot = scanRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityLiveBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Never attached during inflation, so bind always gets the layout root; a true
      // attachToParent then needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_live_barcode, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityLiveBarcodeBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        id = R.id.camera_preview;
        CameraSourcePreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
        if (cameraPreview == null) {
          break missingId;
        }

        // The cast happens only after camera_preview is found, so a missing preview is reported by
        // id even when the root type is also wrong; a wrong root type alone throws
        // ClassCastException, caught below.
        CoordinatorLayout scanRoot = (CoordinatorLayout) rootView;

        return new ActivityLiveBarcodeBinding((CoordinatorLayout) rootView, cameraPreview,
            scanRoot);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
