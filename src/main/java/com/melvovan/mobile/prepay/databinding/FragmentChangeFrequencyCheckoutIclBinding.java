/*
 * Binds the views of the fragment_change_frequency_checkout_icl layout to typed fields so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, which looks up seventeen children
 * under the given root in a fixed order and builds the instance only if every one is found. The
 * first missing child stops the lookups, and a NullPointerException naming its resource is thrown.
 * bind has no handler of its own, so that exception reaches the caller, or the inflate catch when
 * called through inflate. There it is reported through HandleExceptionUtils under the "Checkout"
 * tag and null is returned.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.prepay.R;

public final class FragmentChangeFrequencyCheckoutIclBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind; none can be null once
   * built, because bind returns before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout clOld;

  @NonNull
  public final ComposeView cvAsEducation;

  @NonNull
  public final ConstraintLayout deliveryDoneContainer;

  @NonNull
  public final ConstraintLayout deliveryForms;

  @NonNull
  public final FixedTextInputEditText etFrequency;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ConstraintLayout frequencyContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvFrequencies;

  @NonNull
  public final ConstraintLayout selectFrequency;

  @NonNull
  public final TextInputLayout tiFrequency;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvToolTip;

  @NonNull
  public final View vClickableFrequency;

  /**
   * Only bind calls this constructor, and only after all seventeen lookups have succeeded.
   */
  private FragmentChangeFrequencyCheckoutIclBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImg, @NonNull TextView btnDone, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout clOld, @NonNull ComposeView cvAsEducation,
      @NonNull ConstraintLayout deliveryDoneContainer, @NonNull ConstraintLayout deliveryForms,
      @NonNull FixedTextInputEditText etFrequency, @NonNull ConstraintLayout flTitle,
      @NonNull ConstraintLayout frequencyContainer, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvFrequencies, @NonNull ConstraintLayout selectFrequency,
      @NonNull TextInputLayout tiFrequency, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvToolTip, @NonNull View vClickableFrequency) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnDone = btnDone;
    this.btnSubscribe = btnSubscribe;
    this.clOld = clOld;
    this.cvAsEducation = cvAsEducation;
    this.deliveryDoneContainer = deliveryDoneContainer;
    this.deliveryForms = deliveryForms;
    this.etFrequency = etFrequency;
    this.flTitle = flTitle;
    this.frequencyContainer = frequencyContainer;
    this.ivClose = ivClose;
    this.rvFrequencies = rvFrequencies;
    this.selectFrequency = selectFrequency;
    this.tiFrequency = tiFrequency;
    this.titleView = titleView;
    this.tvToolTip = tvToolTip;
    this.vClickableFrequency = vClickableFrequency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The try only wraps a field read; any exception is reported with the method name "getRoot"
    // and the "Checkout" tag, after which null is returned.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeFrequencyCheckoutIclBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater has no container to build layout parameters for
    // the root from, and nothing is attached.
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeFrequencyCheckoutIclBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false here so the inflater returns the layout's own root rather
      // than the parent, while a non-null parent still supplies layout parameters; attaching is
      // done by hand below.
      View root = inflater.inflate(R.layout.fragment_change_frequency_checkout_icl, parent, false);
      // If attachToParent is true while parent is null, addView throws a NullPointerException,
      // which the catch below turns into a null result.
      if (attachToParent) {
        parent.addView(root);
      }
      // A missing-view exception from bind is not caught inside bind in this class, so it lands in
      // this catch, is reported as "inflate", and null is returned.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeFrequencyCheckoutIclBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view not found.
    int id;
    // Every lookup breaks out of this block on null, so the return at its end is reached only when
    // all views exist. For example, if etFrequency is absent, id stays R.id.etFrequency and the
    // eight lookups after it never run.
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clOld;
      ConstraintLayout clOld = ViewBindings.findChildViewById(rootView, id);
      if (clOld == null) {
        break missingId;
      }

      id = R.id.cvAsEducation;
      ComposeView cvAsEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvAsEducation == null) {
        break missingId;
      }

      id = R.id.delivery_done_container;
      ConstraintLayout deliveryDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDoneContainer == null) {
        break missingId;
      }

      id = R.id.deliveryForms;
      ConstraintLayout deliveryForms = ViewBindings.findChildViewById(rootView, id);
      if (deliveryForms == null) {
        break missingId;
      }

      id = R.id.etFrequency;
      FixedTextInputEditText etFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etFrequency == null) {
        break missingId;
      }

      id = R.id.flTitle;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.frequency_container;
      ConstraintLayout frequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (frequencyContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvFrequencies;
      RecyclerView rvFrequencies = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequencies == null) {
        break missingId;
      }

      id = R.id.selectFrequency;
      ConstraintLayout selectFrequency = ViewBindings.findChildViewById(rootView, id);
      if (selectFrequency == null) {
        break missingId;
      }

      id = R.id.tiFrequency;
      TextInputLayout tiFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tiFrequency == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      AppCompatTextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.vClickableFrequency;
      View vClickableFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vClickableFrequency == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException,
      // which propagates like a missing view.
      return new FragmentChangeFrequencyCheckoutIclBinding((ConstraintLayout) rootView, backImg,
          btnDone, btnSubscribe, clOld, cvAsEducation, deliveryDoneContainer, deliveryForms,
          etFrequency, flTitle, frequencyContainer, ivClose, rvFrequencies, selectFrequency,
          tiFrequency, titleView, tvToolTip, vClickableFrequency);
    }
    // getResourceName turns the integer id into its readable package:type/name form, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
