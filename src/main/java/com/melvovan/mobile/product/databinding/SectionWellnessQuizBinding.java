/*
 * Binds the section_wellness_quiz layout, whose only required child is the banner_wellness image
 * and whose root must be a WellnessBannerView. inflate inflates the layout and calls bind; each
 * method catches exceptions, passes them to HandleExceptionUtils.handleException with a method
 * tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.wellnessbanner.WellnessBannerView;

public final class SectionWellnessQuizBinding implements ViewBinding {
  /**
   * Root as cast in bind; getRoot_2 returns it with its own type, getRoot as View.
   */
  @NonNull
  private final WellnessBannerView rootView;

  @NonNull
  public final AppCompatImageView bannerWellness;

  private SectionWellnessQuizBinding(@NonNull WellnessBannerView rootView,
      @NonNull AppCompatImageView bannerWellness) {
    this.rootView = rootView;
    this.bannerWellness = bannerWellness;
  }

  @Override
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public WellnessBannerView getRoot_2() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  public static SectionWellnessQuizBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static SectionWellnessQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Detached inflation returns the layout root itself; the parent, if any, only supplies
      // layout params before addView below.
      View root = inflater.inflate(R.layout.section_wellness_quiz, parent, false);
      // A null parent with attachToParent true throws on addView and the method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  public static SectionWellnessQuizBinding bind(@NonNull View rootView) {
    try {
      // With a single lookup, id always holds R.id.banner_wellness when the error path runs.
      int id;
      missingId: {
        id = R.id.banner_wellness;
        AppCompatImageView bannerWellness =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerWellness == null) {
          break missingId;
        }

        // A root that is not a WellnessBannerView makes this cast throw even though the child was
        // found; the catch then returns null.
        return new SectionWellnessQuizBinding((WellnessBannerView) rootView, bannerWellness);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so it is caught below and the caller receives null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }
}
