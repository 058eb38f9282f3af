/*
 * Binds the email notification panel layout, made up of a title row, several toggle rows, an edit
 * area, a settings ConstraintLayout and six separator views. bind looks each one up by id and, for
 * rows that are included layouts, hands the found view to that row type's own bind, so the panel
 * holds child bindings rather than raw views. Lookups run in a fixed order and the first null ends
 * bind with an exception naming that id; a child bind can also throw for views missing inside its
 * row. inflate creates the tree and delegates to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class LayoutEmailNotificationPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Row fields hold child bindings made in bind from the view found under each row's id; a row's
   * inner views are reached through that child binding.
   */
  @NonNull
  public final ViewTextToggleButtonType2Binding emailNotificationAds;

  @NonNull
  public final ViewEditPreferenceItemBinding emailNotificationEditArea;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineFive;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineFour;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineOne;

  @NonNull
  public final ViewTextToggleButtonWithChipsBinding emailNotificationLineThree;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineTwo;

  /**
   * Unlike the rows, this is a plain ConstraintLayout looked up by id, not wrapped in a child
   * binding.
   */
  @NonNull
  public final ConstraintLayout emailNotificationSettings;

  @NonNull
  public final ViewTextTitleButtonBinding emailNotificationTitle;

  /**
   * The six separators are plain Views looked up by id and are checked last in bind.
   */
  @NonNull
  public final View separator0;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  private LayoutEmailNotificationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTextToggleButtonType2Binding emailNotificationAds,
      @NonNull ViewEditPreferenceItemBinding emailNotificationEditArea,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineFive,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineFour,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineOne,
      @NonNull ViewTextToggleButtonWithChipsBinding emailNotificationLineThree,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineTwo,
      @NonNull ConstraintLayout emailNotificationSettings,
      @NonNull ViewTextTitleButtonBinding emailNotificationTitle, @NonNull View separator0,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5) {
    this.rootView = rootView;
    this.emailNotificationAds = emailNotificationAds;
    this.emailNotificationEditArea = emailNotificationEditArea;
    this.emailNotificationLineFive = emailNotificationLineFive;
    this.emailNotificationLineFour = emailNotificationLineFour;
    this.emailNotificationLineOne = emailNotificationLineOne;
    this.emailNotificationLineThree = emailNotificationLineThree;
    this.emailNotificationLineTwo = emailNotificationLineTwo;
    this.emailNotificationSettings = emailNotificationSettings;
    this.emailNotificationTitle = emailNotificationTitle;
    this.separator0 = separator0;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind casts to ConstraintLayout; parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_email_notification_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it names the
      // view that was not found.
      id = R.id.email_notification_ads;
      View emailNotificationAds = rootView.findViewById(id);
      if (emailNotificationAds == null) {
        break missingId;
      }
      // The row's own bind runs at once, so a row missing one of its inner views throws from there
      // before any later panel id is checked.
      ViewTextToggleButtonType2Binding bindingEmailNotificationAds = ViewTextToggleButtonType2Binding.bind(emailNotificationAds);

      id = R.id.email_notification_edit_area;
      View emailNotificationEditArea = rootView.findViewById(id);
      if (emailNotificationEditArea == null) {
        break missingId;
      }
      ViewEditPreferenceItemBinding bindingEmailNotificationEditArea = ViewEditPreferenceItemBinding.bind(emailNotificationEditArea);

      id = R.id.email_notification_line_five;
      View emailNotificationLineFive = rootView.findViewById(id);
      if (emailNotificationLineFive == null) {
        break missingId;
      }
      // Rows one, two, four and five use ViewTextToggleButtonBinding; row three uses the chips
      // variant and the ads row the type-two variant.
      ViewTextToggleButtonBinding bindingEmailNotificationLineFive = ViewTextToggleButtonBinding.bind(emailNotificationLineFive);

      id = R.id.email_notification_line_four;
      View emailNotificationLineFour = rootView.findViewById(id);
      if (emailNotificationLineFour == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding bindingEmailNotificationLineFour = ViewTextToggleButtonBinding.bind(emailNotificationLineFour);

      id = R.id.email_notification_line_one;
      View emailNotificationLineOne = rootView.findViewById(id);
      if (emailNotificationLineOne == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding bindingEmailNotificationLineOne = ViewTextToggleButtonBinding.bind(emailNotificationLineOne);

      id = R.id.email_notification_line_three;
      View emailNotificationLineThree = rootView.findViewById(id);
      if (emailNotificationLineThree == null) {
        break missingId;
      }
      ViewTextToggleButtonWithChipsBinding bindingEmailNotificationLineThree = ViewTextToggleButtonWithChipsBinding.bind(emailNotificationLineThree);

      id = R.id.email_notification_line_two;
      View emailNotificationLineTwo = rootView.findViewById(id);
      if (emailNotificationLineTwo == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding bindingEmailNotificationLineTwo = ViewTextToggleButtonBinding.bind(emailNotificationLineTwo);

      id = R.id.email_notification_settings;
      // Assigned directly as ConstraintLayout from findViewById, so the view with this id must be
      // a ConstraintLayout or the assignment fails with ClassCastException.
      ConstraintLayout emailNotificationSettings = rootView.findViewById(id);
      if (emailNotificationSettings == null) {
        break missingId;
      }

      id = R.id.email_notification_title;
      View emailNotificationTitle = rootView.findViewById(id);
      if (emailNotificationTitle == null) {
        break missingId;
      }
      // Bound after the settings lookup, so a missing settings view is reported before any problem
      // inside the title row.
      ViewTextTitleButtonBinding bindingEmailNotificationTitle = ViewTextTitleButtonBinding.bind(emailNotificationTitle);

      // Separators need no child binding; only their presence is checked.
      id = R.id.separator_0;
      View separator0 = rootView.findViewById(id);
      if (separator0 == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator_3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator_4;
      View separator4 = rootView.findViewById(id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = rootView.findViewById(id);
      if (separator5 == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the lookup order: line five comes before line
      // four, and the settings layout sits between the rows and the title.
      return new LayoutEmailNotificationPanelBinding((ConstraintLayout) rootView,
          bindingEmailNotificationAds, bindingEmailNotificationEditArea,
          bindingEmailNotificationLineFive, bindingEmailNotificationLineFour,
          bindingEmailNotificationLineOne, bindingEmailNotificationLineThree,
          bindingEmailNotificationLineTwo, emailNotificationSettings,
          bindingEmailNotificationTitle, separator0, separator1, separator2, separator3, separator4,
          separator5);
    }
    // Example: if all rows and separators 0 to 4 exist but separator_5 does not, id holds
    // R.id.separator_5 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
