/*
 * Binds the activity_ship_calculator layout, exposing its RelativeLayout root and thirteen child
 * views as typed final fields. inflate builds the tree, optionally attaches it to a parent and
 * passes the root to bind. bind resolves the children by id in a fixed order and builds the
 * instance only when all of them are present. A child whose class does not fit its field's type,
 * or a root that is not a RelativeLayout, ends in ClassCastException, while an absent child ends
 * in NullPointerException naming its id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

public final class ActivityShipCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculateBtn;

  /**
   * A LinearLayout under the continue_btn id, unlike the CustomTextView bound to that id in the
   * product and address bindings, so the type must match this layout's view.
   */
  @NonNull
  public final LinearLayout continueBtn;

  @NonNull
  public final TextView continueClickableBtn;

  @NonNull
  public final TextView countryPicker;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final TextView requiredFields;

  /**
   * Other fields may sit inside this ScrollView or outside it, because bind searches the whole
   * tree and records no nesting.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout shipMethWrap;

  @NonNull
  public final LinearLayout shipMethodList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightLbl;

  /**
   * A project edit-text subclass, so bind throws ClassCastException if the zip_postal view is of a
   * class that is not this type or a subclass of it.
   */
  @NonNull
  public final CustomFloatingEditText zipPostal;

  /**
   * Parameter order matches the lookup order in bind, which in this file is alphabetical by id.
   */
  private ActivityShipCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button calculateBtn, @NonNull LinearLayout continueBtn,
      @NonNull TextView continueClickableBtn, @NonNull TextView countryPicker,
      @NonNull TextView countryTitle, @NonNull TextView requiredFields,
      @NonNull ScrollView scrollview, @NonNull LinearLayout shipMethWrap,
      @NonNull LinearLayout shipMethodList, @NonNull TextView title, @NonNull TextView totalWeight,
      @NonNull TextView totalWeightLbl, @NonNull CustomFloatingEditText zipPostal) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.continueBtn = continueBtn;
    this.continueClickableBtn = continueClickableBtn;
    this.countryPicker = countryPicker;
    this.countryTitle = countryTitle;
    this.requiredFields = requiredFields;
    this.scrollview = scrollview;
    this.shipMethWrap = shipMethWrap;
    this.shipMethodList = shipMethodList;
    this.title = title;
    this.totalWeight = totalWeight;
    this.totalWeightLbl = totalWeightLbl;
    this.zipPostal = zipPostal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RelativeLayout root that bind casts,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_ship_calculator, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, because a null parent throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if calculate_btn through scrollview are found but ship_meth_wrap is not, id
    // holds R.id.ship_meth_wrap and the last five lookups are skipped.
    missingId: {
      id = R.id.calculate_btn;
      Button calculateBtn = rootView.findViewById(id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      LinearLayout continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_clickable_btn;
      TextView continueClickableBtn = rootView.findViewById(id);
      if (continueClickableBtn == null) {
        break missingId;
      }

      id = R.id.country_picker;
      TextView countryPicker = rootView.findViewById(id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = rootView.findViewById(id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.required_fields;
      TextView requiredFields = rootView.findViewById(id);
      if (requiredFields == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.ship_meth_wrap;
      LinearLayout shipMethWrap = rootView.findViewById(id);
      if (shipMethWrap == null) {
        break missingId;
      }

      id = R.id.ship_method_list;
      LinearLayout shipMethodList = rootView.findViewById(id);
      if (shipMethodList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_weight;
      TextView totalWeight = rootView.findViewById(id);
      if (totalWeight == null) {
        break missingId;
      }

      id = R.id.total_weight_lbl;
      TextView totalWeightLbl = rootView.findViewById(id);
      if (totalWeightLbl == null) {
        break missingId;
      }

      id = R.id.zip_postal;
      CustomFloatingEditText zipPostal = rootView.findViewById(id);
      if (zipPostal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast is the last check and
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new ActivityShipCalculatorBinding((RelativeLayout) rootView, calculateBtn, continueBtn,
          continueClickableBtn, countryPicker, countryTitle, requiredFields, scrollview,
          shipMethWrap, shipMethodList, title, totalWeight, totalWeightLbl, zipPostal);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the missing view, not the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
