/*
 * Inflates the bottom_change_destination layout and keeps typed references to nineteen views under
 * its ConstraintLayout root. inflate creates the tree and hands the root to bind. bind looks each
 * view up by id in a fixed order and creates the holder only after every lookup succeeds. The
 * private constructor just stores what bind found, so bind is the only way to get an instance.
 * Every method catches any exception, reports it through HandleExceptionUtils.handleException with
 * the method name and package string, and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;

public final class BottomChangeDestinationBinding implements ViewBinding {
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

  /**
   * Arguments are stored in the order given, and several share a type: emptySpace, line and
   * vClickableCountryRegion are all View, and the Fixed, TextInputLayout and AppCompatTextView
   * pairs also match. Swapping two same-typed arguments in the call from bind would still compile
   * but would bind the wrong views.
   */
  private BottomChangeDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clCountries,
      @NonNull ConstraintLayout clForms, @NonNull EditText edtSearch, @NonNull View emptySpace,
      @NonNull FixedTextInputEditText etCountryRegion, @NonNull FixedTextInputEditText etZipCode,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivClean,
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
    // Returns the root that bind cast to ConstraintLayout, which is the view a caller adds to the
    // screen.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomChangeDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Uses no parent and no attaching, so the root has no parent layout params until the caller
      // adds it somewhere.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomChangeDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent but false gives the root its layout params from parent without attaching
      // it. The attach happens only in the addView below, so attachToParent true with a null
      // parent throws and ends with a null result.
      View root = inflater.inflate(R.layout.bottom_change_destination, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static BottomChangeDestinationBinding bind(@NonNull View rootView) {
    try {
      int id;
      // The labeled block lets any failed lookup jump straight to the error path with id still
      // holding the id it failed on.
      missingId: {
        // Ids are checked in the same order as the constructor arguments, and the first one
        // missing is the one reported. For example, if both etZipCode and tvUpdateChange are
        // absent, the message names etZipCode, since the block stops at the first null.
        id = R.id.btnSubmit;
        TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
          break missingId;
        }

        id = R.id.clCountries;
        ConstraintLayout clCountries = ViewBindings.findChildViewById(rootView, id);
        if (clCountries == null) {
          break missingId;
        }

        id = R.id.clForms;
        ConstraintLayout clForms = ViewBindings.findChildViewById(rootView, id);
        if (clForms == null) {
          break missingId;
        }

        id = R.id.edt_search;
        EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
        if (edtSearch == null) {
          break missingId;
        }

        id = R.id.emptySpace;
        View emptySpace = ViewBindings.findChildViewById(rootView, id);
        if (emptySpace == null) {
          break missingId;
        }

        id = R.id.etCountryRegion;
        // FixedTextInputEditText is this app's own widget type. If the view with this id has
        // another class, the assignment from the generic lookup throws ClassCastException, which
        // the catch turns into null.
        FixedTextInputEditText etCountryRegion = ViewBindings.findChildViewById(rootView, id);
        if (etCountryRegion == null) {
          break missingId;
        }

        id = R.id.etZipCode;
        FixedTextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
        if (etZipCode == null) {
          break missingId;
        }

        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

        id = R.id.iv_clean;
        ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
        if (ivClean == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSearch == null) {
          break missingId;
        }

        id = R.id.line;
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
          break missingId;
        }

        id = R.id.ll_search_box;
        LinearLayout llSearchBox = ViewBindings.findChildViewById(rootView, id);
        if (llSearchBox == null) {
          break missingId;
        }

        id = R.id.rvCountries;
        RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
        if (rvCountries == null) {
          break missingId;
        }

        id = R.id.tiCountryRegion;
        TextInputLayout tiCountryRegion = ViewBindings.findChildViewById(rootView, id);
        if (tiCountryRegion == null) {
          break missingId;
        }

        id = R.id.tiZipCode;
        TextInputLayout tiZipCode = ViewBindings.findChildViewById(rootView, id);
        if (tiZipCode == null) {
          break missingId;
        }

        id = R.id.titleView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
          break missingId;
        }

        id = R.id.tvUpdateChange;
        AppCompatTextView tvUpdateChange = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateChange == null) {
          break missingId;
        }

        id = R.id.vClickableCountryRegion;
        View vClickableCountryRegion = ViewBindings.findChildViewById(rootView, id);
        if (vClickableCountryRegion == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only after all nineteen lookups succeed. A root of
        // another type therefore fails here with ClassCastException, not with a missing-view
        // message.
        return new BottomChangeDestinationBinding((ConstraintLayout) rootView, btnSubmit,
            clCountries, clForms, edtSearch, emptySpace, etCountryRegion, etZipCode, ivBack, ivClean,
            ivClose, ivSearch, line, llSearchBox, rvCountries, tiCountryRegion, tiZipCode,
            titleView, tvUpdateChange, vClickableCountryRegion);
      }
      // Runs only after a break from the block above. The resource name built from id makes the
      // message name the missing view, and the NullPointerException is caught just below, so
      // callers see null, not the exception.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
