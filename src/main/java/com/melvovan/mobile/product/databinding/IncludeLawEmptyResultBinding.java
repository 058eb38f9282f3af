/*
 * Binds the include_law_empty_result layout: a ConstraintLayout root with a back button, a logo
 * image and title and message text. inflate creates the root and calls bind, which finds the four
 * children by ID and builds the binding. Any exception in a public method goes to
 * HandleExceptionUtils.handleException with the "Product" tag, and null is returned.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludeLawEmptyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivLogoEmpty;

  @NonNull
  public final TextView tvMessageEmpty;

  @NonNull
  public final TextView tvTitleEmpty;

  /**
   * Reached only through bind, after all four lookups have found their views.
   */
  private IncludeLawEmptyResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView ivLogoEmpty, @NonNull TextView tvMessageEmpty,
      @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivLogoEmpty = ivLogoEmpty;
    this.tvMessageEmpty = tvMessageEmpty;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludeLawEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    try {

      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Inflates with attachment off, then attaches to parent only if attachToParent is true; a null
   * parent in that case makes addView throw, and null is returned.
   */
  @NonNull
  public static IncludeLawEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {

      View root = inflater.inflate(R.layout.include_law_empty_result, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Lookups run in order from btn_back to tv_title_empty; id is updated before each one so the
   * error path can name the first that is absent.
   */
  @NonNull
  public static IncludeLawEmptyResultBinding bind(@NonNull View rootView) {
    try {

      int id;
      missingId: {
        id = R.id.btn_back;
        Button btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack == null) {
          break missingId;
        }

        id = R.id.iv_logo_empty;
        ImageView ivLogoEmpty = ViewBindings.findChildViewById(rootView, id);
        if (ivLogoEmpty == null) {
          break missingId;
        }

        id = R.id.tv_message_empty;
        TextView tvMessageEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageEmpty == null) {
          break missingId;
        }

        id = R.id.tv_title_empty;
        TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleEmpty == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only here, so a root of another type fails with a
        // ClassCastException that the catch handles.
        return new IncludeLawEmptyResultBinding((ConstraintLayout) rootView, btnBack, ivLogoEmpty,
            tvMessageEmpty, tvTitleEmpty);
      }
      // Example: with btn_back and iv_logo_empty found but tv_message_empty absent, id is
      // R.id.tv_message_empty, and its resource name goes into the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Caught just below, so bind returns null instead of throwing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
