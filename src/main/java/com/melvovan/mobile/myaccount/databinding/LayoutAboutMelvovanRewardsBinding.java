/*
 * Builds a binding for layout_about_melvovan_rewards. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the how-it-works, terms and tax-information text views in
 * that order and wraps them together with the root, which it casts to LinearLayoutCompat. A
 * missing child, a root of the wrong type, or a failure while inflating ends in the catch of the
 * public method where it occurred.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Binds the three text views of layout_about_melvovan_rewards; failures are reported to
 * HandleExceptionUtils and yield null rather than an exception.
 */
public final class LayoutAboutMelvovanRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final TextView tvTaxInformation;

  /**
   * Reached only from bind, once all three text views have been found.
   */
  private LayoutAboutMelvovanRewardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvHowItWorks, @NonNull TextView tvTNC,
      @NonNull TextView tvTaxInformation) {
    this.rootView = rootView;
    this.tvHowItWorks = tvHowItWorks;
    this.tvTNC = tvTNC;
    this.tvTaxInformation = tvTaxInformation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAboutMelvovanRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Passes a null parent and false, so the inflated root has no parent and no layout params
      // taken from one.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAboutMelvovanRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates without attaching, so attachToParent is applied in one place only, the addView
      // below.
      View root = inflater.inflate(R.layout.layout_about_melvovan_rewards, parent, false);
      // If attachToParent is true and parent is null, addView throws; the catch logs it under
      // "inflate" and the method returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutAboutMelvovanRewardsBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id, so the first missing one is reported.
      int id;
      missingId: {
        id = R.id.tv_how_it_works;
        // Lookups run in a fixed order. If the first view is missing, the later ones are never
        // looked up, and the error names the first missing id.
        TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
        if (tvHowItWorks == null) {
          break missingId;
        }

        id = R.id.tv_t_n_c;
        TextView tvTNC = ViewBindings.findChildViewById(rootView, id);
        if (tvTNC == null) {
          break missingId;
        }

        id = R.id.tv_tax_information;
        TextView tvTaxInformation = ViewBindings.findChildViewById(rootView, id);
        if (tvTaxInformation == null) {
          break missingId;
        }

        // The cast is done only after every child has been found, so a missing view is reported
        // before a wrong root type would be.
        return new LayoutAboutMelvovanRewardsBinding((LinearLayoutCompat) rootView, tvHowItWorks,
            tvTNC, tvTaxInformation);
      }
      // getResourceName can itself throw for an unknown id. That exception is caught by the same
      // handler.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // This handler covers the missing-view NullPointerException as well as cast and resource
      // errors, and each of them yields null.
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
