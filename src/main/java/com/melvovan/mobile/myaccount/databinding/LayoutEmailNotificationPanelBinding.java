/*
 * Binds the email-notification panel layout to typed fields, so callers reach its views without
 * their own id lookups. The inflate overloads build the view tree and then pass its root to bind.
 * bind looks up each required child by id, wraps included sub-layouts in their own binding
 * classes, and calls the private constructor only once every view has been found. Every public
 * method routes any exception to HandleExceptionUtils.handleException with its method name and the
 * "MyAccount" tag, and then falls through to return null if that call returns.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class LayoutEmailNotificationPanelBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. layoutEmailNotificationPanel holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adsNotificationSeparator0;

  /**
   * Not a raw View but a binding built by ViewEditPreferenceItemBinding.bind on the included view,
   * so its children are reached through this object.
   */
  @NonNull
  public final ViewEditPreferenceItemBinding emailNotificationEditArea;

  @NonNull
  public final ViewTextToggleButtonType2Binding emailNotificationLineFive;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineFour;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineOne;

  @NonNull
  public final ViewTextToggleButtonType2Binding emailNotificationLineSix;

  @NonNull
  public final ViewTextToggleButtonWithChipsBinding emailNotificationLineThree;

  @NonNull
  public final ViewTextToggleButtonBinding emailNotificationLineTwo;

  @NonNull
  public final View emailNotificationSeparator1;

  @NonNull
  public final View emailNotificationSeparator2;

  @NonNull
  public final View emailNotificationSeparator4;

  @NonNull
  public final View emailNotificationSeparator5;

  @NonNull
  public final View emailNotificationSeparator6;

  /**
   * Found by id like the other views, but the assignment in bind narrows it to ConstraintLayout. A
   * view of another type under this id makes that assignment throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emailNotificationSettings;

  @NonNull
  public final ViewTextTitleButtonBinding emailNotificationTitle;

  /**
   * Not looked up by id: bind casts rootView itself to fill this field, so it is another reference
   * to the root.
   */
  @NonNull
  public final ConstraintLayout layoutEmailNotificationPanel;

  /**
   * Private, so bind is the only way to get an instance, and only after every required view and
   * nested binding exists.
   */
  private LayoutEmailNotificationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adsNotificationSeparator0,
      @NonNull ViewEditPreferenceItemBinding emailNotificationEditArea,
      @NonNull ViewTextToggleButtonType2Binding emailNotificationLineFive,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineFour,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineOne,
      @NonNull ViewTextToggleButtonType2Binding emailNotificationLineSix,
      @NonNull ViewTextToggleButtonWithChipsBinding emailNotificationLineThree,
      @NonNull ViewTextToggleButtonBinding emailNotificationLineTwo,
      @NonNull View emailNotificationSeparator1, @NonNull View emailNotificationSeparator2,
      @NonNull View emailNotificationSeparator4, @NonNull View emailNotificationSeparator5,
      @NonNull View emailNotificationSeparator6,
      @NonNull ConstraintLayout emailNotificationSettings,
      @NonNull ViewTextTitleButtonBinding emailNotificationTitle,
      @NonNull ConstraintLayout layoutEmailNotificationPanel) {
    this.rootView = rootView;
    this.adsNotificationSeparator0 = adsNotificationSeparator0;
    this.emailNotificationEditArea = emailNotificationEditArea;
    this.emailNotificationLineFive = emailNotificationLineFive;
    this.emailNotificationLineFour = emailNotificationLineFour;
    this.emailNotificationLineOne = emailNotificationLineOne;
    this.emailNotificationLineSix = emailNotificationLineSix;
    this.emailNotificationLineThree = emailNotificationLineThree;
    this.emailNotificationLineTwo = emailNotificationLineTwo;
    this.emailNotificationSeparator1 = emailNotificationSeparator1;
    this.emailNotificationSeparator2 = emailNotificationSeparator2;
    this.emailNotificationSeparator4 = emailNotificationSeparator4;
    this.emailNotificationSeparator5 = emailNotificationSeparator5;
    this.emailNotificationSeparator6 = emailNotificationSeparator6;
    this.emailNotificationSettings = emailNotificationSettings;
    this.emailNotificationTitle = emailNotificationTitle;
    this.layoutEmailNotificationPanel = layoutEmailNotificationPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
    return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try{
    // Passes a null parent and no attaching. Without a parent the inflater has no parent to build
    // layout params for the root from.
    return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
    // The third argument is always false, so inflation never attaches the view. Attaching is done
    // by the addView below, which keeps bind working on the same root either way. A true
    // attachToParent needs a non-null parent; with null, addView throws and the catch below
    // receives it.
    View root = inflater.inflate(R.layout.layout_email_notification_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind has its own catch, so a missing view is reported from bind under the "bind" name, and
    // this method returns whatever bind returns.
    return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
    }
    return null;
  }

  @NonNull
  public static LayoutEmailNotificationPanelBinding bind(@NonNull View rootView) {
    try{
    int id;
    // Labeled block: any failed lookup breaks out past the return and reaches the code that
    // reports the missing id, while success returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still names the view that
      // was not found.
      id = R.id.ads_notification_separator_0;
      View adsNotificationSeparator0 = ViewBindings.findChildViewById(rootView, id);
      if (adsNotificationSeparator0 == null) {
        break missingId;
      }

      id = R.id.email_notification_edit_area;
      View emailNotificationEditArea = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationEditArea == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so it is never given a null view.
      ViewEditPreferenceItemBinding binding_emailNotificationEditArea = ViewEditPreferenceItemBinding.bind(emailNotificationEditArea);

      id = R.id.email_notification_line_five;
      View emailNotificationLineFive = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineFive == null) {
        break missingId;
      }
      ViewTextToggleButtonType2Binding binding_emailNotificationLineFive = ViewTextToggleButtonType2Binding.bind(emailNotificationLineFive);

      id = R.id.email_notification_line_four;
      View emailNotificationLineFour = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineFour == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding binding_emailNotificationLineFour = ViewTextToggleButtonBinding.bind(emailNotificationLineFour);

      id = R.id.email_notification_line_one;
      View emailNotificationLineOne = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineOne == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding binding_emailNotificationLineOne = ViewTextToggleButtonBinding.bind(emailNotificationLineOne);

      id = R.id.email_notification_line_six;
      View emailNotificationLineSix = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineSix == null) {
        break missingId;
      }
      ViewTextToggleButtonType2Binding binding_emailNotificationLineSix = ViewTextToggleButtonType2Binding.bind(emailNotificationLineSix);

      id = R.id.email_notification_line_three;
      View emailNotificationLineThree = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineThree == null) {
        break missingId;
      }
      ViewTextToggleButtonWithChipsBinding binding_emailNotificationLineThree = ViewTextToggleButtonWithChipsBinding.bind(emailNotificationLineThree);

      id = R.id.email_notification_line_two;
      View emailNotificationLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLineTwo == null) {
        break missingId;
      }
      ViewTextToggleButtonBinding binding_emailNotificationLineTwo = ViewTextToggleButtonBinding.bind(emailNotificationLineTwo);

      // Separators are plain Views with no nested binding, so they only need to exist. Their
      // lookup order follows the field order, not the screen order.
      id = R.id.email_notification_separator_1;
      View emailNotificationSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSeparator1 == null) {
        break missingId;
      }

      id = R.id.email_notification_separator_2;
      View emailNotificationSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSeparator2 == null) {
        break missingId;
      }

      id = R.id.email_notification_separator_4;
      View emailNotificationSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSeparator4 == null) {
        break missingId;
      }

      id = R.id.email_notification_separator_5;
      View emailNotificationSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSeparator5 == null) {
        break missingId;
      }

      id = R.id.email_notification_separator_6;
      View emailNotificationSeparator6 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSeparator6 == null) {
        break missingId;
      }

      // The target type is inferred from the variable, which is what narrows the found view to
      // ConstraintLayout.
      id = R.id.email_notification_settings;
      ConstraintLayout emailNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSettings == null) {
        break missingId;
      }

      id = R.id.email_notification_title;
      View emailNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationTitle == null) {
        break missingId;
      }
      ViewTextTitleButtonBinding binding_emailNotificationTitle = ViewTextTitleButtonBinding.bind(emailNotificationTitle);

      ConstraintLayout layoutEmailNotificationPanel = (ConstraintLayout) rootView;

      // Arguments must follow the constructor's parameter order. Several share a type (line one,
      // two and four are all ViewTextToggleButtonBinding, many are plain View), so a swap would
      // still compile but wire the wrong views.
      return new LayoutEmailNotificationPanelBinding((ConstraintLayout) rootView,
          adsNotificationSeparator0, binding_emailNotificationEditArea,
          binding_emailNotificationLineFive, binding_emailNotificationLineFour,
          binding_emailNotificationLineOne, binding_emailNotificationLineSix,
          binding_emailNotificationLineThree, binding_emailNotificationLineTwo,
          emailNotificationSeparator1, emailNotificationSeparator2, emailNotificationSeparator4,
          emailNotificationSeparator5, emailNotificationSeparator6, emailNotificationSettings,
          binding_emailNotificationTitle, layoutEmailNotificationPanel);
    }
    // Reached only by a break. For example, if email_notification_line_four is absent, id still
    // holds R.id.email_notification_line_four, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown inside the try, so the catch of this same method receives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"MyAccount");
    }
    return null;
  }
}
