/*
 * Binds the fragment_change_frequency layout, a ConstraintLayout root with eighteen required child
 * views, to typed public fields. inflate builds the tree and hands its root to bind. bind fetches
 * each child by id in a fixed order and stops at the first one that is absent; only when all are
 * present does it pass them to the private constructor, which stores them. Every method's body
 * runs inside a try whose catch sends the exception to HandleExceptionUtils.handleException and
 * then returns null, so failures do not reach the caller as exceptions unless the handler
 * rethrows.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class FragmentChangeFrequencyBinding implements ViewBinding {
  /**
   * This is the root view bind received; every public field holds a view looked up under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ConstraintLayout deliveryDoneContainer;

  @NonNull
  public final ConstraintLayout deliveryForms;

  @NonNull
  public final FixedTextInputEditText etFrequency;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ConstraintLayout frequencyContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout manageSubscriptionContainer;

  @NonNull
  public final ImageView manageSubscriptionIcon;

  @NonNull
  public final TextView manageSubscriptionMessage;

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

  /**
   * This field is typed as a plain View, so the lookup accepts any view class under this id. The
   * other fields differ: their assignment from findChildViewById casts to a specific class and
   * throws ClassCastException on a mismatch.
   */
  @NonNull
  public final View vClickableFrequency;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order in that call must match this parameter list, because many parameters share a type and a
   * swap would still compile.
   */
  private FragmentChangeFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDone, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout deliveryDoneContainer, @NonNull ConstraintLayout deliveryForms,
      @NonNull FixedTextInputEditText etFrequency, @NonNull FrameLayout flTitle,
      @NonNull ConstraintLayout frequencyContainer, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout manageSubscriptionContainer,
      @NonNull ImageView manageSubscriptionIcon, @NonNull TextView manageSubscriptionMessage,
      @NonNull RecyclerView rvFrequencies, @NonNull ConstraintLayout selectFrequency,
      @NonNull TextInputLayout tiFrequency, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvToolTip, @NonNull View vClickableFrequency) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnSubscribe = btnSubscribe;
    this.deliveryDoneContainer = deliveryDoneContainer;
    this.deliveryForms = deliveryForms;
    this.etFrequency = etFrequency;
    this.flTitle = flTitle;
    this.frequencyContainer = frequencyContainer;
    this.ivClose = ivClose;
    this.manageSubscriptionContainer = manageSubscriptionContainer;
    this.manageSubscriptionIcon = manageSubscriptionIcon;
    this.manageSubscriptionMessage = manageSubscriptionMessage;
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
    try {
        return rootView;
	} catch (Exception e) {
		HandleExceptionUtils.handleException("getRoot", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  /**
   * This is shorthand for inflating with no parent and no attach; with a null parent, the inflated
   * root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  @NonNull
  public static FragmentChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // attach is passed as false so that inflate returns the layout root rather than parent.
        // The root is added by hand when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_change_frequency, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        // bind runs after any addView, so when a child is missing, the root has already been
        // attached to parent by the time the failure is handled.
        return bind(root);
	} catch (Exception e) {
		HandleExceptionUtils.handleException("inflate", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }

  @NonNull
  public static FragmentChangeFrequencyBinding bind(@NonNull View rootView) {
    try {
      // id holds the view currently looked up, so a missing one can be reported by name.
      int id;
      // A break jumps past the return to the error code after the block. The lookups run in a
      // fixed order and the first null ends the block, so later ids are never checked.
      missingId: {
        id = R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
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
        FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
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

        id = R.id.manage_subscription_container;
        ConstraintLayout manageSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
        if (manageSubscriptionContainer == null) {
          break missingId;
        }

        id = R.id.manage_subscription_icon;
        ImageView manageSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
        if (manageSubscriptionIcon == null) {
          break missingId;
        }

        id = R.id.manage_subscription_message;
        TextView manageSubscriptionMessage = ViewBindings.findChildViewById(rootView, id);
        if (manageSubscriptionMessage == null) {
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

        // This is reached only when all eighteen lookups returned non-null. The root cast throws
        // ClassCastException if the layout root is not a ConstraintLayout.
        return new FragmentChangeFrequencyBinding((ConstraintLayout) rootView, btnCancel, btnDone,
            btnSubscribe, deliveryDoneContainer, deliveryForms, etFrequency, flTitle,
            frequencyContainer, ivClose, manageSubscriptionContainer, manageSubscriptionIcon,
            manageSubscriptionMessage, rvFrequencies, selectFrequency, tiFrequency, titleView,
            tvToolTip, vClickableFrequency);
      }
      // For example, if tiFrequency and tvToolTip are both absent, the block breaks at
      // tiFrequency. id still holds R.id.tiFrequency, so the message names only that view, in the
      // package:type/entry form that getResourceName returns.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	} catch (Exception e) {
		// This receives the NullPointerException thrown just above as well as any
		// ClassCastException or inflation error, so bind hands failures to the handler rather than
		// throwing them.
		HandleExceptionUtils.handleException("bind", e,"com.melvovan.mobile.app.databinding");
	}
	return null;
  }
}
