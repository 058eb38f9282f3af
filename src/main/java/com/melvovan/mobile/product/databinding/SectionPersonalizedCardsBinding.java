/*
 * Binds the views of the section_personalized_cards layout to typed fields: the inflate methods
 * inflate that layout and pass its root to bind, which looks up five required children by ID and
 * builds the binding around the PersonalizedView root. Each method's body is wrapped so that any
 * exception goes to HandleExceptionUtils.handleException with the method name, and null is
 * returned instead.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.PersonalizedView;

public final class SectionPersonalizedCardsBinding implements ViewBinding {
  @NonNull
  private final PersonalizedView rootView;

  @NonNull
  public final CustomRecyclerView homepagePersonalizedRecyclerview;

  @NonNull
  public final ConstraintLayout loginPanel;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLogin;

  private SectionPersonalizedCardsBinding(@NonNull PersonalizedView rootView,
      @NonNull CustomRecyclerView homepagePersonalizedRecyclerview,
      @NonNull ConstraintLayout loginPanel, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView txtDescription, @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.homepagePersonalizedRecyclerview = homepagePersonalizedRecyclerview;
    this.loginPanel = loginPanel;
    this.shimmer = shimmer;
    this.txtDescription = txtDescription;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public PersonalizedView getRoot() {
    try { 



      return rootView;
    } catch(Exception e) { HandleExceptionUtils.handleException("getRoot", e); 
    }
    return null;
  }

  @NonNull
  public static SectionPersonalizedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    try { 



      // With no parent, the inflated root gets no layout params from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    } catch(Exception e) { HandleExceptionUtils.handleException("inflate", e); 
    }
    return null;
  }

  @NonNull
  public static SectionPersonalizedCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try { 



      // The parent is passed only so the inflater can build layout params for the root; attaching
      // is done by hand below, so the returned root is always the layout's own root.
      View root = inflater.inflate(R.layout.section_personalized_cards, parent, false);
      // If attachToParent is true but parent is null, addView throws, the catch runs and null is
      // returned.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(Exception e) { HandleExceptionUtils.handleException("inflate", e); 
    }
    return null;
  }

  @NonNull
  public static SectionPersonalizedCardsBinding bind(@NonNull View rootView) {
    try { 



      
      int id;
      // Each lookup stores its ID before searching, so a break leaves id naming the first child
      // that was not found. For example, if the shimmer is absent, id holds R.id.shimmer and the
      // message below names it.
      missingId: {
        id = R.id.homepage_personalized_recyclerview;
        CustomRecyclerView homepagePersonalizedRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (homepagePersonalizedRecyclerview == null) {
          break missingId;
        }

        id = R.id.login_panel;
        ConstraintLayout loginPanel = ViewBindings.findChildViewById(rootView, id);
        if (loginPanel == null) {
          break missingId;
        }

        id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        if (shimmer == null) {
          break missingId;
        }

        id = R.id.txt_description;
        TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
        if (txtDescription == null) {
          break missingId;
        }

        id = R.id.txt_login;
        TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
        if (txtLogin == null) {
          break missingId;
        }

        // The cast requires the layout root to be a PersonalizedView; any other root throws
        // ClassCastException, which the catch turns into a null result.
        return new SectionPersonalizedCardsBinding((PersonalizedView) rootView,
            homepagePersonalizedRecyclerview, loginPanel, shimmer, txtDescription, txtLogin);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught by the catch below, so callers get null after handleException
      // runs rather than seeing the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception e) { HandleExceptionUtils.handleException("bind", e); 
    }
    return null;
  }
}
