/*
 * Binds the views of the bottom_change_destination layout, which holds a country search list and a
 * form with country and zip-code inputs, to typed, non-null fields. Both inflate overloads end in
 * bind, which checks every required ID in a fixed order, throws a NullPointerException naming the
 * first one missing, and otherwise passes all views to the private constructor. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class BottomChangeDestinationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clForms;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final FixedTextInputEditText etCountryRegion;

  @NonNull
  public final FixedTextInputEditText etZipCode;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextInputLayout tiCountryRegion;

  @NonNull
  public final TextInputLayout tiZipCode;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvUpdateChange;

  @NonNull
  public final View vClickableCountryRegion;

  private BottomChangeDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clCountries,
      @NonNull ConstraintLayout clForms, @NonNull EditText edtSearch, @NonNull View emptySpace,
      @NonNull FixedTextInputEditText etCountryRegion, @NonNull FixedTextInputEditText etZipCode,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivClean,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull LinearLayout llSearchBox, @NonNull RecyclerView rvCountries,
      @NonNull TextInputLayout tiCountryRegion, @NonNull TextInputLayout tiZipCode,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvUpdateChange,
      @NonNull View vClickableCountryRegion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clCountries = clCountries;
    this.clForms = clForms;
    this.edtSearch = edtSearch;
    this.emptySpace = emptySpace;
    this.etCountryRegion = etCountryRegion;
    this.etZipCode = etZipCode;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llSearchBox = llSearchBox;
    this.rvCountries = rvCountries;
    this.tiCountryRegion = tiCountryRegion;
    this.tiZipCode = tiZipCode;
    this.titleView = titleView;
    this.tvUpdateChange = tvUpdateChange;
    this.vClickableCountryRegion = vClickableCountryRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes from the
    // XML are not applied until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws. Inflating with
   * attachToRoot false keeps the returned root equal to the layout's root, which bind then casts.
   */
  @NonNull
  public static BottomChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_change_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup leaves it with break, and id still holds the failing ID
    // for the message after the block. Checks start at btnSubmit and end at
    // vClickableCountryRegion, so only the first missing view in that order is reported.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clCountries;
      ConstraintLayout clCountries = rootView.findViewById(id);
      if (clCountries == null) {
        break missingId;
      }

      id = R.id.clForms;
      ConstraintLayout clForms = rootView.findViewById(id);
      if (clForms == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      View emptySpace = rootView.findViewById(id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.etCountryRegion;
      // findViewById's result is cast to the declared variable type on assignment. If the view
      // with this ID is not a FixedTextInputEditText or a subclass of it, a ClassCastException is
      // thrown here rather than the missing-view exception.
      FixedTextInputEditText etCountryRegion = rootView.findViewById(id);
      if (etCountryRegion == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      FixedTextInputEditText etZipCode = rootView.findViewById(id);
      if (etZipCode == null) {
        break missingId;
      }

      // The ID name flTitle also appears in the cart detail layout. Lookups only search this
      // rootView's subtree, so the two layouts do not interfere with each other.
      id = R.id.flTitle;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search_box;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = rootView.findViewById(id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tiCountryRegion;
      TextInputLayout tiCountryRegion = rootView.findViewById(id);
      if (tiCountryRegion == null) {
        break missingId;
      }

      id = R.id.tiZipCode;
      TextInputLayout tiZipCode = rootView.findViewById(id);
      if (tiZipCode == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvUpdateChange;
      AppCompatTextView tvUpdateChange = rootView.findViewById(id);
      if (tvUpdateChange == null) {
        break missingId;
      }

      id = R.id.vClickableCountryRegion;
      View vClickableCountryRegion = rootView.findViewById(id);
      if (vClickableCountryRegion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast throws a ClassCastException
      // if the bound view is not a ConstraintLayout.
      return new BottomChangeDestinationBinding((ConstraintLayout) rootView, btnSubmit,
          clCountries, clForms, edtSearch, emptySpace, etCountryRegion, etZipCode, flTitle, ivBack,
          ivClean, ivClose, ivSearch, line, llSearchBox, rvCountries, tiCountryRegion, tiZipCode,
          titleView, tvUpdateChange, vClickableCountryRegion);
    }
    // getResourceName gives the ID's package:type/entry name. For example, a missing iv_search
    // view produces a message ending in id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
