/*
 * Binds the section_savings layout into a parent the caller supplies. inflate adds the layout's
 * views straight into that parent and then binds the parent itself, so getRoot returns the
 * caller's ViewGroup rather than a new view. bind looks up the two LinearLayout wrappers and then
 * the total-savings TextView by id, and stops at the first one that is missing. inflate and bind
 * report a failure to HandleExceptionUtils and then rethrow it, while getRoot returns null after
 * reporting.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SectionSavingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout discountMessagesWrap;

  @NonNull
  public final LinearLayout discountsWrap;

  @NonNull
  public final TextView totalSavings;

  private SectionSavingsBinding(@NonNull View rootView,
      @NonNull LinearLayout discountMessagesWrap, @NonNull LinearLayout discountsWrap,
      @NonNull TextView totalSavings) {
    this.rootView = rootView;
    this.discountMessagesWrap = discountMessagesWrap;
    this.discountsWrap = discountsWrap;
    this.totalSavings = totalSavings;
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
            return rootView;
            
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
  }

  @NonNull
  public static SectionSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      // Checked first because both the inflate call and bind depend on parent. The resulting
      // NullPointerException is reported under "inflate" and then rethrown.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches the inflated views to parent, so no separate addView
      // step follows.
      inflater.inflate(R.layout.section_savings, parent);
      // Binding parent makes it the binding's root, so getRoot hands back the same ViewGroup the
      // caller passed in.
      return bind(parent);
      
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            throw e;
        }
  }

  @NonNull
  public static SectionSavingsBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.discount_messages_wrap;
        LinearLayout discountMessagesWrap = ViewBindings.findChildViewById(rootView, id);
        if (discountMessagesWrap == null) {
          break missingId;
        }

        id = R.id.discounts_wrap;
        LinearLayout discountsWrap = ViewBindings.findChildViewById(rootView, id);
        if (discountsWrap == null) {
          break missingId;
        }

        id = R.id.total_savings;
        TextView totalSavings = ViewBindings.findChildViewById(rootView, id);
        if (totalSavings == null) {
          break missingId;
        }

        // rootView is stored as a plain View with no cast, so any view that contains the three
        // children can be bound.
        return new SectionSavingsBinding(rootView, discountMessagesWrap, discountsWrap,
            totalSavings);
      }
      // id names the first lookup that came back null. For example, if discounts_wrap is absent,
      // discount_messages_wrap was already found and the message names discounts_wrap.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
        } catch (Exception e) {
            // Failures here are passed to HandleExceptionUtils under "bind" and "Product", and
            // then thrown on to the caller.
            HandleExceptionUtils.handleException("bind", e, "Product");
            throw e;
        }
    }
}
