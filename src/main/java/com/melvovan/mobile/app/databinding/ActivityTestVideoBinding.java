/*
 * Binds the activity_test_video layout: a FrameLayout root, also exposed as main, holding a
 * MaterialCardView and a FloatVideoPlayer. bind looks up the two children and builds the binding,
 * and inflate inflates the layout and calls bind. getRoot and the inflate overloads report an
 * Exception to HandleExceptionUtils.handleException and return null. bind reports the Exception
 * and then throws it on.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.video.view.FloatVideoPlayer;

public final class ActivityTestVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView container;

  /**
   * bind casts the view with id floatVideoPlayer to this type; a view of another type there throws
   * inside the try.
   */
  @NonNull
  public final FloatVideoPlayer floatVideoPlayer;

  @NonNull
  public final FrameLayout main;

  private ActivityTestVideoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView container, @NonNull FloatVideoPlayer floatVideoPlayer,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.container = container;
    this.floatVideoPlayer = floatVideoPlayer;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    }catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // If bind throws, this catch reports the exception a second time under the name inflate and
      // returns null. Callers of inflate therefore get null, while direct callers of bind get the
      // exception.
      View root = inflater.inflate(R.layout.activity_test_video, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityTestVideoBinding bind(@NonNull View rootView) {
    try {
      int id;
      // A break leaves id naming the first missing view, and container is checked before
      // floatVideoPlayer.
      missingId: {
        id = R.id.container;
        MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
          break missingId;
        }

        id = R.id.floatVideoPlayer;
        FloatVideoPlayer floatVideoPlayer = ViewBindings.findChildViewById(rootView, id);
        if (floatVideoPlayer == null) {
          break missingId;
        }

        // main is taken from the root because findChildViewById searches only below the root and
        // would never return the root itself.
        FrameLayout main = (FrameLayout) rootView;

        // The same FrameLayout is passed as both root and main; a different root type makes the
        // cast fail, and that exception is rethrown.
        return new ActivityTestVideoBinding((FrameLayout) rootView, container, floatVideoPlayer,
            main);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This is thrown inside the try, so it reaches the catch, is reported and is then rethrown
      // to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      throw e;
    }
  }
}
