/*
 * Holds typed references to the views of the fragment_rma_issue_type layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, or a caller passes an already-built tree to bind directly. bind looks up each required ID,
 * wraps the three separator views in SeparatorHGray10Binding objects, and only then calls the
 * private constructor, so every field of a returned instance is non-null. A missing view stops
 * binding at the first absent ID and raises a NullPointerException that names it. Instances keep
 * no state beyond these final references.
 */
package com.melvovan.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * This class contains the implementation of the interface {@link ViewBinding}.
 */
public final class FragmentRmaIssueTypeBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts the view it receives to RelativeLayout, so a tree
   * with a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RadioButton entireOrderRadioBtn;

  @NonNull
  public final TextView entireOrderRowTxt;

  @NonNull
  public final RadioButton individualItemsRadioBtn;

  @NonNull
  public final TextView individualItemsRowTxt;

  @NonNull
  public final LinearLayout rmaEntireOrder;

  /**
   * Separators are held as SeparatorHGray10Binding wrappers rather than raw views, because bind
   * converts each separator view it finds before construction.
   */
  @NonNull
  public final SeparatorHGray10Binding rmaEntireOrderSeparator;

  @NonNull
  public final LinearLayout rmaIndividualProducts;

  @NonNull
  public final SeparatorHGray10Binding rmaIssueTypeBottomSeparator;

  @NonNull
  public final SeparatorHGray10Binding rmaIssueTypeTopSeparator;

  @NonNull
  public final ImageView rmaTypeCircle;

  @NonNull
  public final TextView rmaTypeDesc;

  @NonNull
  public final TextView rmaTypeTitle;

  @NonNull
  public final LinearLayout rmaTypeTitleContainer;

  /**
   * Private, so bind is the only caller, and it passes arguments here only after every lookup has
   * succeeded.
   */
  private FragmentRmaIssueTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueButton, @NonNull RadioButton entireOrderRadioBtn,
      @NonNull TextView entireOrderRowTxt, @NonNull RadioButton individualItemsRadioBtn,
      @NonNull TextView individualItemsRowTxt, @NonNull LinearLayout rmaEntireOrder,
      @NonNull SeparatorHGray10Binding rmaEntireOrderSeparator,
      @NonNull LinearLayout rmaIndividualProducts,
      @NonNull SeparatorHGray10Binding rmaIssueTypeBottomSeparator,
      @NonNull SeparatorHGray10Binding rmaIssueTypeTopSeparator, @NonNull ImageView rmaTypeCircle,
      @NonNull TextView rmaTypeDesc, @NonNull TextView rmaTypeTitle,
      @NonNull LinearLayout rmaTypeTitleContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.entireOrderRadioBtn = entireOrderRadioBtn;
    this.entireOrderRowTxt = entireOrderRowTxt;
    this.individualItemsRadioBtn = individualItemsRadioBtn;
    this.individualItemsRowTxt = individualItemsRowTxt;
    this.rmaEntireOrder = rmaEntireOrder;
    this.rmaEntireOrderSeparator = rmaEntireOrderSeparator;
    this.rmaIndividualProducts = rmaIndividualProducts;
    this.rmaIssueTypeBottomSeparator = rmaIssueTypeBottomSeparator;
    this.rmaIssueTypeTopSeparator = rmaIssueTypeTopSeparator;
    this.rmaTypeCircle = rmaTypeCircle;
    this.rmaTypeDesc = rmaTypeDesc;
    this.rmaTypeTitle = rmaTypeTitle;
    this.rmaTypeTitleContainer = rmaTypeTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static FragmentRmaIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters;
   * attaching, when asked, happens through addView afterwards. Passing true with a null parent
   * throws at addView.
   */
  @SuppressLint("InflateParams")
  @NonNull
  public static FragmentRmaIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rma_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmaIssueTypeBinding bind(@NonNull View rootView) {
    // id is assigned just before every lookup so that, after a break out of the labeled block, it
    // still holds the ID that was not found.
    int id;
    // Each check breaks to the error path at the first null, and later IDs are not looked at. For
    // example, if continue_button and entire_order_radio_btn exist but entire_order_row_txt does
    // not, binding stops at the third check with id equal to R.id.entire_order_row_txt.
    missingId: {
      id = R.id.continue_button;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.entire_order_radio_btn;
      RadioButton entireOrderRadioBtn = rootView.findViewById(id);
      if (entireOrderRadioBtn == null) {
        break missingId;
      }

      id = R.id.entire_order_row_txt;
      TextView entireOrderRowTxt = rootView.findViewById(id);
      if (entireOrderRowTxt == null) {
        break missingId;
      }

      id = R.id.individual_items_radio_btn;
      RadioButton individualItemsRadioBtn = rootView.findViewById(id);
      if (individualItemsRadioBtn == null) {
        break missingId;
      }

      id = R.id.individual_items_row_txt;
      TextView individualItemsRowTxt = rootView.findViewById(id);
      if (individualItemsRowTxt == null) {
        break missingId;
      }

      id = R.id.rma_entire_order;
      LinearLayout rmaEntireOrder = rootView.findViewById(id);
      if (rmaEntireOrder == null) {
        break missingId;
      }

      id = R.id.rma_entire_order_separator;
      View rmaEntireOrderSeparator = rootView.findViewById(id);
      if (rmaEntireOrderSeparator == null) {
        break missingId;
      }
      // The separator is checked for null before wrapping, so the wrapper is only ever built
      // around an existing view.
      SeparatorHGray10Binding binding_rmaEntireOrderSeparator = SeparatorHGray10Binding.bind(rmaEntireOrderSeparator);

      id = R.id.rma_individual_products;
      LinearLayout rmaIndividualProducts = rootView.findViewById(id);
      if (rmaIndividualProducts == null) {
        break missingId;
      }

      id = R.id.rma_issue_type_bottom_separator;
      View rmaIssueTypeBottomSeparator = rootView.findViewById(id);
      if (rmaIssueTypeBottomSeparator == null) {
        break missingId;
      }
      SeparatorHGray10Binding binding_rmaIssueTypeBottomSeparator = SeparatorHGray10Binding.bind(rmaIssueTypeBottomSeparator);

      id = R.id.rma_issue_type_top_separator;
      View rmaIssueTypeTopSeparator = rootView.findViewById(id);
      if (rmaIssueTypeTopSeparator == null) {
        break missingId;
      }
      SeparatorHGray10Binding binding_rmaIssueTypeTopSeparator = SeparatorHGray10Binding.bind(rmaIssueTypeTopSeparator);

      id = R.id.rma_type_circle;
      ImageView rmaTypeCircle = rootView.findViewById(id);
      if (rmaTypeCircle == null) {
        break missingId;
      }

      id = R.id.rma_type_desc;
      TextView rmaTypeDesc = rootView.findViewById(id);
      if (rmaTypeDesc == null) {
        break missingId;
      }

      id = R.id.rma_type_title;
      TextView rmaTypeTitle = rootView.findViewById(id);
      if (rmaTypeTitle == null) {
        break missingId;
      }

      id = R.id.rma_type_title_container;
      LinearLayout rmaTypeTitleContainer = rootView.findViewById(id);
      if (rmaTypeTitleContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentRmaIssueTypeBinding((RelativeLayout) rootView, continueButton,
          entireOrderRadioBtn, entireOrderRowTxt, individualItemsRadioBtn, individualItemsRowTxt,
          rmaEntireOrder, binding_rmaEntireOrderSeparator, rmaIndividualProducts,
          binding_rmaIssueTypeBottomSeparator, binding_rmaIssueTypeTopSeparator, rmaTypeCircle,
          rmaTypeDesc, rmaTypeTitle, rmaTypeTitleContainer);
    }
    // getResourceName renders the ID as package:type/entry, so the example above yields a message
    // ending in id/entire_order_row_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
