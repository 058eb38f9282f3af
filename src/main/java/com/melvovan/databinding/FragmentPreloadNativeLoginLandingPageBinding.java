/*
 * Binds the views of the fragment_preload_native_login_landing_page layout to typed final fields,
 * so screen code can reach them without repeated lookups. Callers either use an inflate method,
 * which inflates the layout and hands its root to bind, or call bind on a root they inflated
 * themselves. bind looks up the sixteen child ids in a fixed order. Only when all of them are
 * found does it pass them to the private constructor; the first absent id stops the lookups and is
 * reported in a NullPointerException.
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

public final class FragmentPreloadNativeLoginLandingPageBinding implements ViewBinding {
  /**
   * The inflated layout root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor with a view that bind has already
   * checked for null. Because the fields are final, callers can use them without null checks for
   * the binding's whole life.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final FrameLayout flSignUpperContainer;

  @NonNull
  public final LinearLayout llFingerprintSignIn;

  @NonNull
  public final TextView loginPageAccountInfo;

  @NonNull
  public final TextView loginPageButtonSignInWithEmail;

  @NonNull
  public final TextView loginPageButtonSignInWithEmail2;

  @NonNull
  public final FacebookButton loginPageButtonSignInWithFacebook;

  @NonNull
  public final TextView loginPageButtonSignInWithFingerprint;

  @NonNull
  public final GoogleButton loginPageButtonSignInWithGoogle;

  @NonNull
  public final AppCompatImageView loginPageClose;

  @NonNull
  public final RelativeLayout loginPageDivider;

  @NonNull
  public final TextView loginPageDividerText;

  @NonNull
  public final FrameLayout loginPageFullScreen;

  @NonNull
  public final AppCompatImageView loginPageLogoIcon;

  @NonNull
  public final TextView loginPageSlogan;

  @NonNull
  public final TextView loginPageTerm;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before calling it. It stores the references as given and checks nothing itself.
   */
  private FragmentPreloadNativeLoginLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBar, @NonNull FrameLayout flSignUpperContainer,
      @NonNull LinearLayout llFingerprintSignIn, @NonNull TextView loginPageAccountInfo,
      @NonNull TextView loginPageButtonSignInWithEmail,
      @NonNull TextView loginPageButtonSignInWithEmail2,
      @NonNull FacebookButton loginPageButtonSignInWithFacebook,
      @NonNull TextView loginPageButtonSignInWithFingerprint,
      @NonNull GoogleButton loginPageButtonSignInWithGoogle,
      @NonNull AppCompatImageView loginPageClose, @NonNull RelativeLayout loginPageDivider,
      @NonNull TextView loginPageDividerText, @NonNull FrameLayout loginPageFullScreen,
      @NonNull AppCompatImageView loginPageLogoIcon, @NonNull TextView loginPageSlogan,
      @NonNull TextView loginPageTerm) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flSignUpperContainer = flSignUpperContainer;
    this.llFingerprintSignIn = llFingerprintSignIn;
    this.loginPageAccountInfo = loginPageAccountInfo;
    this.loginPageButtonSignInWithEmail = loginPageButtonSignInWithEmail;
    this.loginPageButtonSignInWithEmail2 = loginPageButtonSignInWithEmail2;
    this.loginPageButtonSignInWithFacebook = loginPageButtonSignInWithFacebook;
    this.loginPageButtonSignInWithFingerprint = loginPageButtonSignInWithFingerprint;
    this.loginPageButtonSignInWithGoogle = loginPageButtonSignInWithGoogle;
    this.loginPageClose = loginPageClose;
    this.loginPageDivider = loginPageDivider;
    this.loginPageDividerText = loginPageDividerText;
    this.loginPageFullScreen = loginPageFullScreen;
    this.loginPageLogoIcon = loginPageLogoIcon;
    this.loginPageSlogan = loginPageSlogan;
    this.loginPageTerm = loginPageTerm;
  }

  /**
   * Returns the same object that bind received, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout parameters declared on the root
   * element are therefore not resolved against any container, and the caller must add getRoot to a
   * parent itself.
   */
  @NonNull
  public static FragmentPreloadNativeLoginLandingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand, so the binding wraps the
   * layout root and not the parent. The parent is still passed so that the root gets layout
   * parameters suited to it. If attachToParent is true and parent is null, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPreloadNativeLoginLandingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preload_native_login_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreloadNativeLoginLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before the lookup. When a null result breaks out of this
    // labeled block, id still holds the failing id, and the later lookups are skipped. The ids are
    // checked in alphabetical order, so if both app_bar and login_page_term are absent, only
    // app_bar is reported.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of being reported as missing.
      LinearLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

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
      GoogleButton loginPageButtonSignInWithGoogle = rootView.findViewById(id);
      if (loginPageButtonSignInWithGoogle == null) {
        break missingId;
      }

      id = R.id.login_page_close;
      AppCompatImageView loginPageClose = rootView.findViewById(id);
      if (loginPageClose == null) {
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

      id = R.id.login_page_full_screen;
      FrameLayout loginPageFullScreen = rootView.findViewById(id);
      if (loginPageFullScreen == null) {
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

      // This is reached only when all sixteen lookups succeeded. The cast of rootView to
      // ConstraintLayout happens here, so a root of another type fails with ClassCastException
      // only after every child was found.
      return new FragmentPreloadNativeLoginLandingPageBinding((ConstraintLayout) rootView, appBar,
          flSignUpperContainer, llFingerprintSignIn, loginPageAccountInfo,
          loginPageButtonSignInWithEmail, loginPageButtonSignInWithEmail2,
          loginPageButtonSignInWithFacebook, loginPageButtonSignInWithFingerprint,
          loginPageButtonSignInWithGoogle, loginPageClose, loginPageDivider, loginPageDividerText,
          loginPageFullScreen, loginPageLogoIcon, loginPageSlogan, loginPageTerm);
    }
    // Resources.getResourceName turns the numeric id into its full resource name for the message.
    // The local variable can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by an exception rather than a null return, so bind and inflate
    // never hand back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
