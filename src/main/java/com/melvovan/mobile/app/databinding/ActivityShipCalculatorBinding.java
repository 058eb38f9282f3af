/*
 * Holds the thirteen required views of the activity_ship_calculator layout under a RelativeLayout
 * root. inflate builds the tree, optionally attaches it, then calls bind. bind looks the views up
 * in a fixed order and throws, naming the first one that is absent. Unlike the other public
 * methods, bind rethrows unchecked exceptions after passing them to
 * HandleExceptionUtils.handleException. The inflate methods catch those exceptions again and
 * return null if the handler returns.
 */
package com.melvovan.mobile.app.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;

/**
 * Instances exist only through bind. All fields are final and non-null once built, so a holder
 * keeps pointing at the views present when bind ran.
 */
public final class ActivityShipCalculatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button calculateBtn;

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

  @NonNull
  public final CustomFloatingEditText zipPostal;

  /**
   * Called only from bind, after all thirteen lookups have succeeded.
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
    try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivityShipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    try {
            // Passes a null parent and no attaching. If the three-argument form fails, it has
            // already handled the exception and returned null, so this call returns that null.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivityShipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // A RuntimeException rethrown by bind lands in the catch below, so the handler sees it
            // twice, first as "bind" and then as "inflate". For example, with zip_postal absent,
            // bind throws an exception naming zip_postal, and this method then returns null rather
            // than rethrowing. The view is added to parent before bind, so it stays attached even
            // then.
            View root = inflater.inflate(R.layout.activity_ship_calculator, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
        }
        return null;
  }

  @NonNull
  public static ActivityShipCalculatorBinding bind(@NonNull View rootView) {
    try {
            // id holds the last looked-up view id so a missing view can be reported by name.
            int id;
            // Each step sets id before searching, so a break leaves id at the first absent view.
            // For example, if every view up to ship_method_list is present but title is not, the
            // message names title, and total_weight, total_weight_lbl and zip_postal are never
            // looked up.
            missingId: {
                id = R.id.calculate_btn;
                Button calculateBtn = ViewBindings.findChildViewById(rootView, id);
                if (calculateBtn == null) {
                    break missingId;
                }

                id = R.id.continue_btn;
                LinearLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
                if (continueBtn == null) {
                    break missingId;
                }

                id = R.id.continue_clickable_btn;
                TextView continueClickableBtn = ViewBindings.findChildViewById(rootView, id);
                if (continueClickableBtn == null) {
                    break missingId;
                }

                id = R.id.country_picker;
                TextView countryPicker = ViewBindings.findChildViewById(rootView, id);
                if (countryPicker == null) {
                    break missingId;
                }

                id = R.id.country_title;
                TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
                if (countryTitle == null) {
                    break missingId;
                }

                id = R.id.required_fields;
                TextView requiredFields = ViewBindings.findChildViewById(rootView, id);
                if (requiredFields == null) {
                    break missingId;
                }

                id = R.id.scrollview;
                ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
                if (scrollview == null) {
                    break missingId;
                }

                id = R.id.ship_meth_wrap;
                LinearLayout shipMethWrap = ViewBindings.findChildViewById(rootView, id);
                if (shipMethWrap == null) {
                    break missingId;
                }

                id = R.id.ship_method_list;
                LinearLayout shipMethodList = ViewBindings.findChildViewById(rootView, id);
                if (shipMethodList == null) {
                    break missingId;
                }

                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                id = R.id.total_weight;
                TextView totalWeight = ViewBindings.findChildViewById(rootView, id);
                if (totalWeight == null) {
                    break missingId;
                }

                id = R.id.total_weight_lbl;
                TextView totalWeightLbl = ViewBindings.findChildViewById(rootView, id);
                if (totalWeightLbl == null) {
                    break missingId;
                }

                id = R.id.zip_postal;
                // The generic lookup result is cast on assignment, so a view with this id that is
                // not a CustomFloatingEditText throws ClassCastException here instead of taking
                // the missing-view path.
                CustomFloatingEditText zipPostal = ViewBindings.findChildViewById(rootView, id);
                if (zipPostal == null) {
                    break missingId;
                }

                // The cast assumes the layout root is a RelativeLayout. A different root type is
                // caught below and thrown on to the caller.
                return new ActivityShipCalculatorBinding((RelativeLayout) rootView, calculateBtn,
                        continueBtn, continueClickableBtn, countryPicker, countryTitle, requiredFields,
                        scrollview, shipMethWrap, shipMethodList, title, totalWeight, totalWeightLbl,
                        zipPostal);
            }
            // getResourceName gives the full package:type/entry name of the id that failed, for
            // use in the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // HandleExceptionUtils receives every exception thrown above, including the
            // missing-view one, and the exception is then thrown on to the caller.
            HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
            // Only unchecked exceptions are rethrown; any other exception would fall through to
            // return null once the handler returns.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
        }
        return null;
  }
}
