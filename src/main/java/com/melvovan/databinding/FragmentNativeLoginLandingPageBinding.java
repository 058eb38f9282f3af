/*
 * View binding for the native login landing page. inflate creates the layout, and bind finds
 * thirteen required child views by id, in declaration order, and stores them in public final
 * fields for the fragment to use. The first lookup that fails ends binding with a
 * NullPointerException carrying the resource name of the missing id. The root is cast to
 * ConstraintLayout, and each child is cast to its field's type, so the layout must match both.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.postpay.auth.view.FacebookButton;
import com.melvovan.mobile.postpay.auth.view.GoogleButton;

public final class FragmentNativeLoginLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSignUpperContainer;

  @NonNull
  public final LinearLayout llFingerprintSignIn;

  @NonNull
  public final TextView loginPageAccountInfo;

  @NonNull
  public final TextView loginPageButtonSignInWithEmail;

  /**
   * This is a second email sign-in text view, distinct from loginPageButtonSignInWithEmail, and
   * bind requires both.
   */
  @NonNull
  public final TextView loginPageButtonSignInWithEmail2;

  /**
   * This is a custom view type from the auth package; the layout must declare exactly this class
   * (or a subclass) under the id, or the cast in bind fails.
   */
  @NonNull
  public final FacebookButton loginPageButtonSignInWithFacebook;

  @NonNull
  public final TextView loginPageButtonSignInWithFingerprint;

  @NonNull
  public final GoogleButton loginPageButtonSignInWithGoogle;

  @NonNull
  public final RelativeLayout loginPageDivider;

  @NonNull
  public final TextView loginPageDividerText;

  /**
   * This field is typed AppCompatImageView, so a plain ImageView under this id would fail the cast
   * in bind.
   */
  @NonNull
  public final AppCompatImageView loginPageLogoIcon;

  @NonNull
  public final TextView loginPageSlogan;

  @NonNull
  public final TextView loginPageTerm;

  /**
   * The constructor is private: bind is the only caller, and it passes non-null views in the same
   * order as the fields.
   */
  private FragmentNativeLoginLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSignUpperContainer, @NonNull LinearLayout llFingerprintSignIn,
      @NonNull TextView loginPageAccountInfo, @NonNull TextView loginPageButtonSignInWithEmail,
      @NonNull TextView loginPageButtonSignInWithEmail2,
      @NonNull FacebookButton loginPageButtonSignInWithFacebook,
      @NonNull TextView loginPageButtonSignInWithFingerprint,
      @NonNull GoogleButton loginPageButtonSignInWithGoogle,
      @NonNull RelativeLayout loginPageDivider, @NonNull TextView loginPageDividerText,
      @NonNull AppCompatImageView loginPageLogoIcon, @NonNull TextView loginPageSlogan,
      @NonNull TextView loginPageTerm) {
    this.rootView = rootView;
    this.flSignUpperContainer = flSignUpperContainer;
    this.llFingerprintSignIn = llFingerprintSignIn;
    this.loginPageAccountInfo = loginPageAccountInfo;
    this.loginPageButtonSignInWithEmail = loginPageButtonSignInWithEmail;
    this.loginPageButtonSignInWithEmail2 = loginPageButtonSignInWithEmail2;
    this.loginPageButtonSignInWithFacebook = loginPageButtonSignInWithFacebook;
    this.loginPageButtonSignInWithFingerprint = loginPageButtonSignInWithFingerprint;
    this.loginPageButtonSignInWithGoogle = loginPageButtonSignInWithGoogle;
    this.loginPageDivider = loginPageDivider;
    this.loginPageDividerText = loginPageDividerText;
    this.loginPageLogoIcon = loginPageLogoIcon;
    this.loginPageSlogan = loginPageSlogan;
    this.loginPageTerm = loginPageTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeLoginLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeLoginLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout root; attaching, when
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_native_login_landing_page, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeLoginLandingPageBinding bind(@NonNull View rootView) {
    // id records each id just before its lookup, so the error path can name whichever one failed.
    int id;
    // A break out of this block skips the constructor and lands on the throw below; only a run
    // where all thirteen lookups succeed returns.
    missingId: {
      id = R.id.fl_sign_upper_container;
      FrameLayout flSignUpperContainer = rootView.findViewById(id);
      if (flSignUpperContainer == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint_sign_in;
      LinearLayout llFingerprintSignIn = rootView.findViewById(id);
      if (llFingerprintSignIn == null) {
        break missingId;
      }

      id = R.id.login_page_account_info;
      TextView loginPageAccountInfo = rootView.findViewById(id);
      if (loginPageAccountInfo == null) {
        break missingId;
      }

      id = R.id.login_page_button_sign_in_with_email;
      TextView loginPageButtonSignInWithEmail = rootView.findViewById(id);
      if (loginPageButtonSignInWithEmail == null) {
        break missingId;
      }

      id = R.id.login_page_button_sign_in_with_email2;
      TextView loginPageButtonSignInWithEmail2 = rootView.findViewById(id);
      if (loginPageButtonSignInWithEmail2 == null) {
        break missingId;
      }

      id = R.id.login_page_button_sign_in_with_facebook;
      // findViewById's generic result is cast to FacebookButton here, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      FacebookButton loginPageButtonSignInWithFacebook = rootView.findViewById(id);
      if (loginPageButtonSignInWithFacebook == null) {
        break missingId;
      }

      id = R.id.login_page_button_sign_in_with_fingerprint;
      TextView loginPageButtonSignInWithFingerprint = rootView.findViewById(id);
      if (loginPageButtonSignInWithFingerprint == null) {
        break missingId;
      }

      id = R.id.login_page_button_sign_in_with_google;
      // The same cast rule applies to GoogleButton: a wrong type throws ClassCastException, and
      // only an absent view takes the missing-view path.
      GoogleButton loginPageButtonSignInWithGoogle = rootView.findViewById(id);
      if (loginPageButtonSignInWithGoogle == null) {
        break missingId;
      }

      id = R.id.login_page_divider;
      RelativeLayout loginPageDivider = rootView.findViewById(id);
      if (loginPageDivider == null) {
        break missingId;
      }

      id = R.id.login_page_divider_text;
      TextView loginPageDividerText = rootView.findViewById(id);
      if (loginPageDividerText == null) {
        break missingId;
      }

      id = R.id.login_page_logo_icon;
      AppCompatImageView loginPageLogoIcon = rootView.findViewById(id);
      if (loginPageLogoIcon == null) {
        break missingId;
      }

      id = R.id.login_page_slogan;
      TextView loginPageSlogan = rootView.findViewById(id);
      if (loginPageSlogan == null) {
        break missingId;
      }

      id = R.id.login_page_term;
      TextView loginPageTerm = rootView.findViewById(id);
      if (loginPageTerm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor's parameter order.
      return new FragmentNativeLoginLandingPageBinding((ConstraintLayout) rootView,
          flSignUpperContainer, llFingerprintSignIn, loginPageAccountInfo,
          loginPageButtonSignInWithEmail, loginPageButtonSignInWithEmail2,
          loginPageButtonSignInWithFacebook, loginPageButtonSignInWithFingerprint,
          loginPageButtonSignInWithGoogle, loginPageDivider, loginPageDividerText,
          loginPageLogoIcon, loginPageSlogan, loginPageTerm);
    }
    // Example: if login_page_divider is absent, the eight earlier lookups succeed, id equals
    // R.id.login_page_divider, the last four views are never searched, and the message names the
    // divider's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
