/*
 * Attaches the section_savings content directly into a caller-supplied parent and binds three of
 * its descendants: two LinearLayouts and a TextView. The root kept here is the parent itself,
 * which is why it is typed only as View and why inflate requires a parent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SectionSavingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout discountMessagesWrap;

  @NonNull
  public final LinearLayout discountsWrap;

  @NonNull
  public final TextView totalSavings;

  private SectionSavingsBinding(@NonNull View rootView, @NonNull LinearLayout discountMessagesWrap,
      @NonNull LinearLayout discountsWrap, @NonNull TextView totalSavings) {
    this.rootView = rootView;
    this.discountMessagesWrap = discountMessagesWrap;
    this.discountsWrap = discountsWrap;
    this.totalSavings = totalSavings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the argument name before inflation, since the content has nowhere to go
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent, and bind then searches all of parent. Any
    // view already in parent that carries one of these IDs could therefore be matched instead of
    // the new one.
    inflater.inflate(R.layout.section_savings, parent);
    return bind(parent);
  }

  @NonNull
  public static SectionSavingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.discount_messages_wrap;
      LinearLayout discountMessagesWrap = rootView.findViewById(id);
      if (discountMessagesWrap == null) {
        break missingId;
      }

      id = R.id.discounts_wrap;
      LinearLayout discountsWrap = rootView.findViewById(id);
      if (discountsWrap == null) {
        break missingId;
      }

      id = R.id.total_savings;
      TextView totalSavings = rootView.findViewById(id);
      if (totalSavings == null) {
        break missingId;
      }

      return new SectionSavingsBinding(rootView, discountMessagesWrap, discountsWrap, totalSavings);
    }
    // id names the first of the three lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
