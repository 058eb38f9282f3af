/*
 * Binds the message-filter layout to typed fields: a radio group with seven radio buttons, a
 * header, a footer with apply and reset buttons, a scroll view and an included separator. inflate
 * builds the layout from its resource and passes the root to bind. bind looks up fourteen required
 * children in a fixed order; it stops at the first absent one and throws naming it, and otherwise
 * returns a binding whose fields are all non-null. The separator is exposed as its own child
 * binding, built from the view found under separator1.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/** The type Activity message filter binding. */
public final class ActivityMessageFilterBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final RadioButton allMessagesRadioButton;

  @NonNull public final TextView applyFiltersBtn;

  @NonNull public final LinearLayout footer;

  @NonNull public final RelativeLayout header;

  @NonNull public final RadioButton last30DaysRadioButton;

  @NonNull public final RadioButton last6MonthsRadioButton;

  @NonNull public final RadioButton lastYearRadioButton;

  @NonNull public final RadioButton olderRadioButton;

  @NonNull public final RadioGroup radiogroup;

  @NonNull public final TextView resetButton;

  @NonNull public final ScrollView scrollview;

  /**
   * Holds a child binding rather than a view; the separator's own views are reached through it.
   */
  @NonNull public final SeparatorHGray8Binding separator1;

  @NonNull public final RadioButton thisYearRadioButton;

  @NonNull public final RadioButton unreadRadioButton;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMessageFilterBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RadioButton allMessagesRadioButton,
      @NonNull TextView applyFiltersBtn,
      @NonNull LinearLayout footer,
      @NonNull RelativeLayout header,
      @NonNull RadioButton last30DaysRadioButton,
      @NonNull RadioButton last6MonthsRadioButton,
      @NonNull RadioButton lastYearRadioButton,
      @NonNull RadioButton olderRadioButton,
      @NonNull RadioGroup radiogroup,
      @NonNull TextView resetButton,
      @NonNull ScrollView scrollview,
      @NonNull SeparatorHGray8Binding separator1,
      @NonNull RadioButton thisYearRadioButton,
      @NonNull RadioButton unreadRadioButton) {
    this.rootView = rootView;
    this.allMessagesRadioButton = allMessagesRadioButton;
    this.applyFiltersBtn = applyFiltersBtn;
    this.footer = footer;
    this.header = header;
    this.last30DaysRadioButton = last30DaysRadioButton;
    this.last6MonthsRadioButton = last6MonthsRadioButton;
    this.lastYearRadioButton = lastYearRadioButton;
    this.olderRadioButton = olderRadioButton;
    this.radiogroup = radiogroup;
    this.resetButton = resetButton;
    this.scrollview = scrollview;
    this.separator1 = separator1;
    this.thisYearRadioButton = thisYearRadioButton;
    this.unreadRadioButton = unreadRadioButton;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate activity message filter binding.
   *
   * @param inflater the inflater
   * @return the activity message filter binding
   */
  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * activity message filter binding for inflate {@code R.layout.activity_message_filter}.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the activity message filter binding
   */
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public static ActivityMessageFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind activity message filter binding.
   *
   * @param rootView the root view
   * @return the activity message filter binding
   */
  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    // Every lookup that returns null stores its id and breaks out of this labelled block. The
    // block's only other exit is the return, so the code after it runs only when a view is
    // missing.
    missingId:
    {
      // Lookups run in alphabetical order of id name, and that order decides which view the error
      // names. If footer and unread_radio_button are both absent, footer is reported, because it
      // is checked third and unread last.
      RadioButton allMessagesRadioButton = rootView.findViewById(R.id.all_messages_radio_button);
      if (allMessagesRadioButton == null) {
        id = R.id.all_messages_radio_button;
        break missingId;
      }

      TextView applyFiltersBtn = rootView.findViewById(R.id.apply_filters_btn);
      if (applyFiltersBtn == null) {
        id = R.id.apply_filters_btn;
        break missingId;
      }

      LinearLayout footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }

      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      RadioButton last30DaysRadioButton = rootView.findViewById(R.id.last_30_days_radio_button);
      if (last30DaysRadioButton == null) {
        id = R.id.last_30_days_radio_button;
        break missingId;
      }

      RadioButton last6MonthsRadioButton = rootView.findViewById(R.id.last_6_months_radio_button);
      if (last6MonthsRadioButton == null) {
        id = R.id.last_6_months_radio_button;
        break missingId;
      }

      RadioButton lastYearRadioButton = rootView.findViewById(R.id.last_year_radio_button);
      if (lastYearRadioButton == null) {
        id = R.id.last_year_radio_button;
        break missingId;
      }

      RadioButton olderRadioButton = rootView.findViewById(R.id.older_radio_button);
      if (olderRadioButton == null) {
        id = R.id.older_radio_button;
        break missingId;
      }

      RadioGroup radiogroup = rootView.findViewById(R.id.radiogroup);
      if (radiogroup == null) {
        id = R.id.radiogroup;
        break missingId;
      }

      TextView resetButton = rootView.findViewById(R.id.reset_button);
      if (resetButton == null) {
        id = R.id.reset_button;
        break missingId;
      }

      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        id = R.id.scrollview;
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. The null check
      // only confirms the include is present before the view is handed to the child binding's
      // bind.
      View separator1 = rootView.findViewById(R.id.separator1);
      if (separator1 == null) {
        id = R.id.separator1;
        break missingId;
      }
      // The child binding is built partway through the sequence, so the two radio buttons after it
      // are looked up only once it exists.
      SeparatorHGray8Binding binding_separator1 = SeparatorHGray8Binding.bind(separator1);

      RadioButton thisYearRadioButton = rootView.findViewById(R.id.this_year_radio_button);
      if (thisYearRadioButton == null) {
        id = R.id.this_year_radio_button;
        break missingId;
      }

      RadioButton unreadRadioButton = rootView.findViewById(R.id.unread_radio_button);
      if (unreadRadioButton == null) {
        id = R.id.unread_radio_button;
        break missingId;
      }

      // The cast to RelativeLayout comes only after all fourteen lookups succeed. A root of
      // another type therefore throws ClassCastException instead of the missing-view error.
      return new ActivityMessageFilterBinding(
          (RelativeLayout) rootView,
          allMessagesRadioButton,
          applyFiltersBtn,
          footer,
          header,
          last30DaysRadioButton,
          last6MonthsRadioButton,
          lastYearRadioButton,
          olderRadioButton,
          radiogroup,
          resetButton,
          scrollview,
          binding_separator1,
          thisYearRadioButton,
          unreadRadioButton);
    }
    // getResourceName yields the package-qualified name of the id, which the NullPointerException
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
