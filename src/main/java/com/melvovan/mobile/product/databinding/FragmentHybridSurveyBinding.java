/*
 * Binds the fragment_hybrid_survey layout, a ConstraintLayout root with one required
 * HybridEngineView with the id hybrid_web. Callers get an instance through inflate, which creates
 * the tree and calls bind, or by calling bind on an existing root. Any exception in a public
 * method is passed to HandleExceptionUtils.handleException with the method name and the "Product"
 * tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.h5engine.HybridEngineView;
import com.melvovan.mobile.product.R;

/**
 * Created only by bind, through the private constructor, after hybrid_web has been found.
 */
public final class FragmentHybridSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child reference; its id, hybrid_web, is the same one the festival layout's binding
   * uses.
   */
  @NonNull
  public final HybridEngineView hybridWeb;

  private FragmentHybridSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HybridEngineView hybridWeb) {
    this.rootView = rootView;
    this.hybridWeb = hybridWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHybridSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attachment.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHybridSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent while attachToRoot is false supplies layout params from it but returns the
      // unattached layout root for bind.
      View root = inflater.inflate(R.layout.fragment_hybrid_survey, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true makes this throw; the failure is
        // reported as "inflate" and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHybridSurveyBinding bind(@NonNull View rootView) {
    try {
      // Each lookup sets id first, so a missing view can be reported by its resource name.
      int id;
      missingId: {
        id = R.id.hybrid_web;
        // findChildViewById searches only beneath the root, so hybrid_web must be a descendant of
        // the root, not the root itself.
        HybridEngineView hybridWeb = ViewBindings.findChildViewById(rootView, id);
        if (hybridWeb == null) {
          break missingId;
        }

        // The cast throws when the root is not a ConstraintLayout, and the catch handles that like
        // any other failure.
        return new FragmentHybridSurveyBinding((ConstraintLayout) rootView, hybridWeb);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // It is caught immediately by the handler below, so the reported message, not the exception,
      // is what escapes.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
