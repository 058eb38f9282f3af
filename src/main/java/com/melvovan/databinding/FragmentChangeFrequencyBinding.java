/*
 * Binds the change-frequency layout to a holder of fifteen typed child views under a
 * ConstraintLayout root. These are three TextViews named as buttons, several ConstraintLayout and
 * FrameLayout containers, a FixedTextInputEditText with its TextInputLayout, an image, a
 * RecyclerView, two AppCompatTextViews and a plain View. inflate builds the tree from
 * R.layout.fragment_change_frequency and hands its root to bind. bind looks the children up in
 * field order and stops at the first null, so a layout lacking several IDs reports only the
 * earliest in that order. Otherwise the private constructor stores every reference once in final
 * fields.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class FragmentChangeFrequencyBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it with its
   * ConstraintLayout type.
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

  /**
   * Typed as the app's FixedTextInputEditText, so the view under etFrequency must be that class or
   * a subclass.
   */
  @NonNull
  public final FixedTextInputEditText etFrequency;

  @NonNull
  public final FrameLayout flTitle;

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

  /**
   * Declared as plain View, so any widget type under vClickableFrequency satisfies this binding.
   */
  @NonNull
  public final View vClickableFrequency;

  private FragmentChangeFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDone, @NonNull TextView btnSubscribe,
      @NonNull ConstraintLayout deliveryDoneContainer, @NonNull ConstraintLayout deliveryForms,
      @NonNull FixedTextInputEditText etFrequency, @NonNull FrameLayout flTitle,
      @NonNull ConstraintLayout frequencyContainer, @NonNull AppCompatImageView ivClose,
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
    return rootView;
  }

  @NonNull
  public static FragmentChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither attaches the root nor gives it parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately means root is the
    // layout's own top view, which bind casts and searches.
    View root = inflater.inflate(R.layout.fragment_change_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFrequencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields. For example, if both tiFrequency and tvToolTip were
    // absent, the block breaks at tiFrequency with id equal to R.id.tiFrequency, and tvToolTip is
    // never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      TextView btnSubscribe = rootView.findViewById(R.id.btnSubscribe);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.delivery_done_container;
      ConstraintLayout deliveryDoneContainer = rootView.findViewById(R.id.delivery_done_container);
      if (deliveryDoneContainer == null) {
        break missingId;
      }

      id = R.id.deliveryForms;
      ConstraintLayout deliveryForms = rootView.findViewById(R.id.deliveryForms);
      if (deliveryForms == null) {
        break missingId;
      }

      id = R.id.etFrequency;
      FixedTextInputEditText etFrequency = rootView.findViewById(R.id.etFrequency);
      if (etFrequency == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(R.id.flTitle);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.frequency_container;
      ConstraintLayout frequencyContainer = rootView.findViewById(R.id.frequency_container);
      if (frequencyContainer == null) {
        break missingId;
      }

      // The same iv_close ID is used by the calling-codes binding, since one R.id constant serves
      // every layout. findViewById searches only within this root's tree, where the view must be
      // an AppCompatImageView.
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvFrequencies;
      RecyclerView rvFrequencies = rootView.findViewById(R.id.rvFrequencies);
      if (rvFrequencies == null) {
        break missingId;
      }

      id = R.id.selectFrequency;
      ConstraintLayout selectFrequency = rootView.findViewById(R.id.selectFrequency);
      if (selectFrequency == null) {
        break missingId;
      }

      id = R.id.tiFrequency;
      TextInputLayout tiFrequency = rootView.findViewById(R.id.tiFrequency);
      if (tiFrequency == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      AppCompatTextView tvToolTip = rootView.findViewById(R.id.tvToolTip);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.vClickableFrequency;
      View vClickableFrequency = rootView.findViewById(R.id.vClickableFrequency);
      if (vClickableFrequency == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentChangeFrequencyBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          btnSubscribe, deliveryDoneContainer, deliveryForms, etFrequency, flTitle,
          frequencyContainer, ivClose, rvFrequencies, selectFrequency, tiFrequency, titleView,
          tvToolTip, vClickableFrequency);
    }
    // The name comes from the last ID assigned before the break, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception instead of a null field, so every public field
    // of a returned holder is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
