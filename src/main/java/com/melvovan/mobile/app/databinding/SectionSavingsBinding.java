/*
 * Binds the section_savings layout's two LinearLayout wrappers and total-savings TextView, with
 * the parent passed to inflate serving as the root. inflate attaches the layout's views to that
 * parent and then binds against it. Both inflate and bind report a failure to
 * HandleExceptionUtils.handleException and then rethrow it, so callers see the exception rather
 * than null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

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
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SectionSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    try {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      inflater.inflate(R.layout.section_savings, parent);
      return bind(parent);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      // Rethrowing e compiles without a throws clause because the try body can raise only
      // unchecked exceptions; a null parent therefore reaches the caller as the
      // NullPointerException built above.
      throw e;
    }
  }

  @NonNull
  public static SectionSavingsBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // The order is discount_messages_wrap, discounts_wrap, total_savings; if only total_savings
      // is absent, the first two lookups succeed and id still holds R.id.total_savings when the
      // block is left.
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

        return new SectionSavingsBinding((View) rootView, discountMessagesWrap, discountsWrap,
            totalSavings);
      }
      // getResourceName turns the stored id into a readable name for the message; if the id is
      // unknown it throws Resources.NotFoundException, which the catch also reports and rethrows.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      throw e;
    }
  }
}
