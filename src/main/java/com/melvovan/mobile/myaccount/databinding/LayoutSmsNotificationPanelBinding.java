/*
 * Gives typed access to the views of the layout_sms_notification_panel layout, whose root is a
 * ConstraintLayout. bind finds the plain children directly. Four children, the edit area, the two
 * toggle rows and the title, are passed to the bind method of their own binding class, so callers
 * reach their inner views through those nested holders. The root itself is exposed twice, as
 * rootView and as layoutSmsNotificationPanel. Every entry point catches exceptions, reports them
 * through HandleExceptionUtils.handleException with the method name and the "MyAccount" tag, and
 * returns null.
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

public final class LayoutSmsNotificationPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layoutSmsNotificationPanel;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  /**
   * A nested binding built over the child with id sms_notification_edit_area, not the raw view.
   */
  @NonNull
  public final ViewEditPreferenceItemBinding smsNotificationEditArea;

  /**
   * This toggle row and the next share one binding class; each is bound from its own child view,
   * so they are separate holders.
   */
  @NonNull
  public final ViewTextToggleButtonType2Binding smsNotificationLineThree;

  @NonNull
  public final ViewTextToggleButtonType2Binding smsNotificationLineTwo;

  @NonNull
  public final View smsNotificationSeparator0;

  /**
   * Found by id as a ConstraintLayout, so the layout must give that child a ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout smsNotificationSettings;

  /**
   * A nested binding over the child with id sms_notification_title.
   */
  @NonNull
  public final ViewTextTitleButtonBinding smsNotificationTitle;

  /**
   * Private, so instances come only from bind once every child and nested binding exists.
   */
  private LayoutSmsNotificationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSmsNotificationPanel, @NonNull View separator2,
      @NonNull View separator3, @NonNull ViewEditPreferenceItemBinding smsNotificationEditArea,
      @NonNull ViewTextToggleButtonType2Binding smsNotificationLineThree,
      @NonNull ViewTextToggleButtonType2Binding smsNotificationLineTwo,
      @NonNull View smsNotificationSeparator0, @NonNull ConstraintLayout smsNotificationSettings,
      @NonNull ViewTextTitleButtonBinding smsNotificationTitle) {
    this.rootView = rootView;
    this.layoutSmsNotificationPanel = layoutSmsNotificationPanel;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.smsNotificationEditArea = smsNotificationEditArea;
    this.smsNotificationLineThree = smsNotificationLineThree;
    this.smsNotificationLineTwo = smsNotificationLineTwo;
    this.smsNotificationSeparator0 = smsNotificationSeparator0;
    this.smsNotificationSettings = smsNotificationSettings;
    this.smsNotificationTitle = smsNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutSmsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent, so nothing is attached and no parent layout params apply.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutSmsNotificationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false so inflate returns the panel root for bind. Attaching, when asked
      // for, happens below.
      View root = inflater.inflate(R.layout.layout_sms_notification_panel, parent, false);
      // Needs a non-null parent when true; a null parent makes addView throw, and the method
      // reports it and returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
  }

  @NonNull
  public static LayoutSmsNotificationPanelBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out with its id, which is reported below.
      int id;
      missingId: {
        // ViewBindings.findChildViewById searches only the root's descendants, never the root
        // itself, so the root's own field is taken by a cast. This cast runs before any lookup: a
        // root that is not a ConstraintLayout throws ClassCastException straight into the catch.
        ConstraintLayout layoutSmsNotificationPanel = (ConstraintLayout) rootView;

        // Lookups go in this fixed order and id keeps the last one tried. If the separators and
        // the edit area are found but sms_notification_line_three is not, the break leaves id =
        // R.id.sms_notification_line_three, and that is the name reported.
        id = R.id.separator_2;
        View separator2 = ViewBindings.findChildViewById(rootView, id);
        if (separator2 == null) {
          break missingId;
        }

        id = R.id.separator_3;
        View separator3 = ViewBindings.findChildViewById(rootView, id);
        if (separator3 == null) {
          break missingId;
        }

        id = R.id.sms_notification_edit_area;
        View smsNotificationEditArea = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationEditArea == null) {
          break missingId;
        }
        // The nested binding is built right after its view is found, before the next lookup, so
        // the nested bind runs even if a later child turns out to be absent.
        ViewEditPreferenceItemBinding binding_smsNotificationEditArea = ViewEditPreferenceItemBinding.bind(smsNotificationEditArea);

        id = R.id.sms_notification_line_three;
        View smsNotificationLineThree = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationLineThree == null) {
          break missingId;
        }
        ViewTextToggleButtonType2Binding binding_smsNotificationLineThree = ViewTextToggleButtonType2Binding.bind(smsNotificationLineThree);

        id = R.id.sms_notification_line_two;
        View smsNotificationLineTwo = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationLineTwo == null) {
          break missingId;
        }
        ViewTextToggleButtonType2Binding binding_smsNotificationLineTwo = ViewTextToggleButtonType2Binding.bind(smsNotificationLineTwo);

        id = R.id.sms_notification_separator_0;
        View smsNotificationSeparator0 = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationSeparator0 == null) {
          break missingId;
        }

        id = R.id.sms_notification_settings;
        // The found child is assigned as a ConstraintLayout, so a child of another type under this
        // id fails with ClassCastException, caught below.
        ConstraintLayout smsNotificationSettings = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationSettings == null) {
          break missingId;
        }

        id = R.id.sms_notification_title;
        View smsNotificationTitle = ViewBindings.findChildViewById(rootView, id);
        if (smsNotificationTitle == null) {
          break missingId;
        }
        ViewTextTitleButtonBinding binding_smsNotificationTitle = ViewTextTitleButtonBinding.bind(smsNotificationTitle);

        return new LayoutSmsNotificationPanelBinding((ConstraintLayout) rootView,
            layoutSmsNotificationPanel, separator2, separator3, binding_smsNotificationEditArea,
            binding_smsNotificationLineThree, binding_smsNotificationLineTwo,
            smsNotificationSeparator0, smsNotificationSettings, binding_smsNotificationTitle);
      }
      // Reached only through a break, so id is the first child that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
  }
}
