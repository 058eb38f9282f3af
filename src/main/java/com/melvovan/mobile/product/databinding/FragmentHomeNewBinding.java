/*
 * Binds the fragment_home_new layout, whose root is a CoordinatorLayout, to typed references for
 * six child views found by id. inflate builds the view tree and hands its root to bind. bind looks
 * up each child in a fixed order and stops at the first one that is missing. Each public method
 * reports any exception to HandleExceptionUtils.handleException with the method name and the
 * "Product" tag and then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances come only from bind through the private constructor, after all six children have been
 * found.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. Unlike some layouts, none of the public fields here is
   * the root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final TextView bannerText;

  /**
   * Declared as a ConstraintLayout even though the name suggests a button, so any click handling
   * has to be set on the layout.
   */
  @NonNull
  public final ConstraintLayout btnTop;

  @NonNull
  public final ConstraintLayout homeBanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtTop;

  /**
   * bind has already checked every argument for null before it calls this.
   */
  private FragmentHomeNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull TextView bannerText,
      @NonNull ConstraintLayout btnTop, @NonNull ConstraintLayout homeBanner,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtTop) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
    this.btnTop = btnTop;
    this.homeBanner = homeBanner;
    this.recyclerView = recyclerView;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent there is no attachment, and the root gets no layout params from a
      // container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating against the parent without attaching it gives the root layout params taken from
      // parent, and the optional addView below attaches it afterwards.
      View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
      if (attachToParent) {
        // If parent is null while attachToParent is true, this throws; the catch logs it as
        // "inflate" and the method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    try {
      // Each lookup sets id first, so a missing view can be reported by its resource name.
      int id;
      missingId: {
        // Lookups run in declaration order: if both banner_image and txt_top are missing, the
        // failure is reported for banner_image only.
        id = R.id.banner_image;
        AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
          break missingId;
        }

        id = R.id.banner_text;
        TextView bannerText = ViewBindings.findChildViewById(rootView, id);
        if (bannerText == null) {
          break missingId;
        }

        id = R.id.btn_top;
        ConstraintLayout btnTop = ViewBindings.findChildViewById(rootView, id);
        if (btnTop == null) {
          break missingId;
        }

        id = R.id.home_banner;
        ConstraintLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
        if (homeBanner == null) {
          break missingId;
        }

        // This id uses the camelCase resource name recyclerView, unlike the snake_case ids around
        // it.
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.txt_top;
        AppCompatTextView txtTop = ViewBindings.findChildViewById(rootView, id);
        if (txtTop == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a CoordinatorLayout; the catch
        // reports it under "bind" and returns null.
        return new FragmentHomeNewBinding((CoordinatorLayout) rootView, bannerImage, bannerText,
            btnTop, homeBanner, recyclerView, txtTop);
      }
      // Reached only by breaking out of the block, with id still set to the view that was not
      // found.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown only so the catch below can pass it to handleException; callers see null, not this
      // exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
