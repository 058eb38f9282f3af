/*
 * Binds the views of the fragment_change_shipping_destination layout to typed fields for callers
 * that inflate or attach that layout. Both inflate overloads end in bind, which looks up
 * twenty-nine children under the given root in a fixed order and constructs the instance only when
 * all are present. Unlike a bind without its own handler, this bind catches its own failures: a
 * missing child or a root of the wrong type is reported through HandleExceptionUtils under "bind"
 * with the "Checkout" tag, and null is returned. inflate then passes that null on unchanged, so
 * callers must be ready for a null binding rather than an exception.
 */
package com.melvovan.mobile.prepay.databinding;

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
import com.melvovan.mobile.base.ui.views.FixedTextInputEditText;
import com.melvovan.mobile.prepay.R;

public final class FragmentChangeShippingDestinationBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found under the matching id in bind and is set once in the
   * constructor; none is null on a built instance because bind stops before construction on the
   * first missing view.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clForms;

  @NonNull
  public final ConstraintLayout clSACity;

  /**
   * These two search fields are typed as plain EditText, unlike the three FixedTextInputEditText
   * fields below; the field type decides what the lookup in bind is assigned to.
   */
  @NonNull
  public final EditText edtSaCitySearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final FixedTextInputEditText etCountryRegion;

  @NonNull
  public final FixedTextInputEditText etSACity;

  @NonNull
  public final FixedTextInputEditText etZipCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivSaCityClean;

  @NonNull
  public final ImageView ivSaCitySearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A child whose id is simply line; bind requires it like every other field, so a layout without
   * it makes bind return null.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSaCitySearchBox;

  @NonNull
  public final LinearLayout llSearchBox;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final RecyclerView rvSACities;

  @NonNull
  public final TextView saCityText;

  @NonNull
  public final TextInputLayout tiCountryRegion;

  @NonNull
  public final TextInputLayout tiSACity;

  @NonNull
  public final TextInputLayout tiZipCode;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvUpdateChange;

  @NonNull
  public final View vClickableCountryRegion;

  @NonNull
  public final View vClickableSACityRegion;

  /**
   * Only bind calls this constructor, after all twenty-nine lookups have returned a non-null view.
   */
  private FragmentChangeShippingDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clCountries,
      @NonNull ConstraintLayout clForms, @NonNull ConstraintLayout clSACity,
      @NonNull EditText edtSaCitySearch, @NonNull EditText edtSearch, @NonNull View emptySpace,
      @NonNull FixedTextInputEditText etCountryRegion, @NonNull FixedTextInputEditText etSACity,
      @NonNull FixedTextInputEditText etZipCode, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivClean, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivSaCityClean, @NonNull ImageView ivSaCitySearch,
      @NonNull ImageView ivSearch, @NonNull View line, @NonNull LinearLayout llSaCitySearchBox,
      @NonNull LinearLayout llSearchBox, @NonNull RecyclerView rvCountries,
      @NonNull RecyclerView rvSACities, @NonNull TextView saCityText,
      @NonNull TextInputLayout tiCountryRegion, @NonNull TextInputLayout tiSACity,
      @NonNull TextInputLayout tiZipCode, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView tvUpdateChange, @NonNull View vClickableCountryRegion,
      @NonNull View vClickableSACityRegion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clCountries = clCountries;
    this.clForms = clForms;
    this.clSACity = clSACity;
    this.edtSaCitySearch = edtSaCitySearch;
    this.edtSearch = edtSearch;
    this.emptySpace = emptySpace;
    this.etCountryRegion = etCountryRegion;
    this.etSACity = etSACity;
    this.etZipCode = etZipCode;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.ivClose = ivClose;
    this.ivSaCityClean = ivSaCityClean;
    this.ivSaCitySearch = ivSaCitySearch;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llSaCitySearchBox = llSaCitySearchBox;
    this.llSearchBox = llSearchBox;
    this.rvCountries = rvCountries;
    this.rvSACities = rvSACities;
    this.saCityText = saCityText;
    this.tiCountryRegion = tiCountryRegion;
    this.tiSACity = tiSACity;
    this.tiZipCode = tiZipCode;
    this.titleView = titleView;
    this.tvUpdateChange = tvUpdateChange;
    this.vClickableCountryRegion = vClickableCountryRegion;
    this.vClickableSACityRegion = vClickableSACityRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The try only wraps a field read; any exception is reported as "getRoot" with the "Checkout"
    // tag, and null is returned.
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeShippingDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeShippingDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is always false so the inflater returns the layout's root rather than the
      // parent; a non-null parent still supplies layout parameters, and attaching is done by hand
      // below.
      View root = inflater.inflate(R.layout.fragment_change_shipping_destination, parent, false);
      // If attachToParent is true but parent is null, addView throws a NullPointerException that
      // the catch below turns into null.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind catches its own failures and returns null, so this catch sees only inflation or
      // addView errors, and a failed bind reaches the caller as a null result without an "inflate"
      // report.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
    }
    return null;
  }

  @NonNull
  public static FragmentChangeShippingDestinationBinding bind(@NonNull View rootView) {
    // The try covers the lookups, the root cast, the resource-name lookup and the deliberate throw
    // below, so every failure in bind ends in the catch at its end.
    try {
      // Kept outside the labeled block so that after a break it holds the id of the first view not
      // found.
      int id;
      // Every lookup breaks out of this block on null, so the return at its end runs only when all
      // views exist. For example, if etZipCode is absent, id stays R.id.etZipCode and the nineteen
      // lookups after it are skipped.
      missingId: {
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

        id = R.id.clSACity;
        ConstraintLayout clSACity = ViewBindings.findChildViewById(rootView, id);
        if (clSACity == null) {
          break missingId;
        }

        id = R.id.edt_sa_city_search;
        EditText edtSaCitySearch = ViewBindings.findChildViewById(rootView, id);
        if (edtSaCitySearch == null) {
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
        FixedTextInputEditText etCountryRegion = ViewBindings.findChildViewById(rootView, id);
        if (etCountryRegion == null) {
          break missingId;
        }

        id = R.id.etSACity;
        FixedTextInputEditText etSACity = ViewBindings.findChildViewById(rootView, id);
        if (etSACity == null) {
          break missingId;
        }

        id = R.id.etZipCode;
        FixedTextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
        if (etZipCode == null) {
          break missingId;
        }

        // Field names follow the ids with underscores turned into camel case, for example iv_back
        // becomes ivBack and ll_sa_city_search_box becomes llSaCitySearchBox; ids already in camel
        // case keep their name.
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

        id = R.id.iv_sa_city_clean;
        ImageView ivSaCityClean = ViewBindings.findChildViewById(rootView, id);
        if (ivSaCityClean == null) {
          break missingId;
        }

        id = R.id.iv_sa_city_search;
        ImageView ivSaCitySearch = ViewBindings.findChildViewById(rootView, id);
        if (ivSaCitySearch == null) {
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

        id = R.id.ll_sa_city_search_box;
        LinearLayout llSaCitySearchBox = ViewBindings.findChildViewById(rootView, id);
        if (llSaCitySearchBox == null) {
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

        id = R.id.rvSACities;
        RecyclerView rvSACities = ViewBindings.findChildViewById(rootView, id);
        if (rvSACities == null) {
          break missingId;
        }

        id = R.id.saCityText;
        TextView saCityText = ViewBindings.findChildViewById(rootView, id);
        if (saCityText == null) {
          break missingId;
        }

        id = R.id.tiCountryRegion;
        TextInputLayout tiCountryRegion = ViewBindings.findChildViewById(rootView, id);
        if (tiCountryRegion == null) {
          break missingId;
        }

        id = R.id.tiSACity;
        TextInputLayout tiSACity = ViewBindings.findChildViewById(rootView, id);
        if (tiSACity == null) {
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

        id = R.id.vClickableSACityRegion;
        View vClickableSACityRegion = ViewBindings.findChildViewById(rootView, id);
        if (vClickableSACityRegion == null) {
          break missingId;
        }

        // The root itself must be a LinearLayout; any other type throws ClassCastException, which
        // the catch below reports and turns into null.
        return new FragmentChangeShippingDestinationBinding((LinearLayout) rootView, btnSubmit,
            clCountries, clForms, clSACity, edtSaCitySearch, edtSearch, emptySpace, etCountryRegion,
            etSACity, etZipCode, ivBack, ivClean, ivClose, ivSaCityClean, ivSaCitySearch, ivSearch,
            line, llSaCitySearchBox, llSearchBox, rvCountries, rvSACities, saCityText,
            tiCountryRegion, tiSACity, tiZipCode, titleView, tvUpdateChange, vClickableCountryRegion,
            vClickableSACityRegion);
      }
      // getResourceName turns the integer id into its package:type/name form, so the report names
      // the missing view rather than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Checkout");
    }
    return null;
  }
}
