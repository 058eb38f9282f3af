/*
 * View binding for the fragment_my_list_folder_choose layout: it inflates or binds that layout and
 * keeps typed references to its child views. Each public entry point (getRoot, both inflate
 * overloads and bind) runs its work through two layers of CrashHandleAspect around advice, the
 * product-module interceptor first and the legacy-module one second. AjcClosure objects carry the
 * arguments from each layer to the next, ending in a static ...Body method that does the real
 * work. The one-argument inflate calls the three-argument one, which inflates the layout and calls
 * bind, so one inflate passes through the advice of every method on that chain. An Exception
 * inside a Body method is reported through HandleExceptionUtils and turned into a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class FragmentMyListFolderChooseBinding implements ViewBinding {
  /**
   * Static join-point descriptors, each filled once by ajc$preClinit: tjp_0 for getRoot, tjp_1 for
   * the one-argument inflate, tjp_2 for the three-argument inflate and tjp_3 for bind.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  private static JoinPoint.StaticPart ajc$tjp_2;

  private static JoinPoint.StaticPart ajc$tjp_3;

  /**
   * The inflated or bound layout root; bindBody casts the same view for wishlistFolderContainer,
   * so both fields hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addNewList;

  @NonNull
  public final FrameLayout btnHolder;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Not found by ID: bindBody sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout wishlistFolderContainer;

  @NonNull
  public final RecyclerView wishlistRecycler;

  @NonNull
  public final ShimmerFrameLayout wishlistShimmer;

  /**
   * Only bindBody calls this, and only after every required child lookup has returned non-null.
   */
  private FragmentMyListFolderChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addNewList, @NonNull FrameLayout btnHolder,
      @NonNull ImageView closeBtn, @NonNull FrameLayout contentHolder,
      @NonNull AppCompatButton done, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout wishlistFolderContainer, @NonNull RecyclerView wishlistRecycler,
      @NonNull ShimmerFrameLayout wishlistShimmer) {
    this.rootView = rootView;
    this.addNewList = addNewList;
    this.btnHolder = btnHolder;
    this.closeBtn = closeBtn;
    this.contentHolder = contentHolder;
    this.done = done;
    this.tvTitle = tvTitle;
    this.wishlistFolderContainer = wishlistFolderContainer;
    this.wishlistRecycler = wishlistRecycler;
    this.wishlistShimmer = wishlistShimmer;
  }


  /**
   * Builds the static part for each of the four advised methods, recording the method-execution
   * kind, method name, declaring class, parameter types and names, and return type.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("FragmentMyListFolderChooseBinding.java", FragmentMyListFolderChooseBinding.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoot", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding", "", "", "", "android.widget.LinearLayout"), 75);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding", "android.view.LayoutInflater", "inflater", "", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding"), 80);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:parent:attachToParent", "", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding"), 86);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding", "android.view.View", "rootView", "", "com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding"), 99);
  }

  static {
    // Runs during class initialization, so every ajc$tjp field is set before any advised method
    // passes it to Factory.makeJP.
    ajc$preClinit();
  }

  @Override
  @NonNull
  public View getRoot() {
    try {
      return getRoot_2();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Outer advice layer for getRoot: builds a join point with this as both this and target, and
   * wraps the next step (getRootLegacyAdvised, through AjcClosure3) for the product-module
   * interceptor. Whatever the interceptor returns is cast to LinearLayout.
   */
  public LinearLayout getRoot_2() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure3(new Object[] {
          this, joinPoint });
      // Linked here and unlinked in both branches below, so the link is released whether the
      // interceptor returns or throws.
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (LinearLayout) result;
    } catch (Throwable undeclared) {
      // rethrow$ lets any Throwable, checked or not, leave this method unchanged, even though none
      // is declared.
      throw rethrow$(undeclared);
    }
  }

  /**
   * Static, so the join point has no this or target and carries only the inflater. The chain ends
   * in inflateBody, which calls the three-argument overload with its own full advice.
   */
  public static FragmentMyListFolderChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, inflater);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure7(new Object[] {
          inflater, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * The boolean is boxed with Conversions.booleanObject for both the join-point arguments and the
   * closure state, because both take Object arrays; AjcClosure11 unboxes it again.
   */
  public static FragmentMyListFolderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{inflater, parent, Conversions.booleanObject(attachToParent)});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure11(new Object[] {
          inflater, parent, Conversions.booleanObject(attachToParent), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Outer advice layer for bind, leading through AjcClosure15 and bindLegacyAdvised to bindBody. A
   * null from bindBody, meaning a missing view or a failed cast, comes back out of here as null if
   * the interceptors pass it on.
   */
  public static FragmentMyListFolderChooseBinding bind(@NonNull View rootView) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, rootView);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure15(new Object[] {
          rootView, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Inner advice layer for getRoot: wraps getRootBody in AjcClosure1 for the legacy-module
   * interceptor and reuses the join point built by getRoot_2 instead of making a new one.
   */
  static final LinearLayout getRootLegacyAdvised(@NonNull final FragmentMyListFolderChooseBinding binding, JoinPoint joinPoint) {
    try {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure1(new Object[] {
          binding, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (LinearLayout) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Innermost getRoot step: returns the stored root, with a catch that reports under "getRoot" and
   * returns null.
   */
  static final LinearLayout getRootBody(@NonNull final FragmentMyListFolderChooseBinding binding, JoinPoint joinPoint) {
    try {
      return binding.rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
      return null;
    }
  }

  /**
   * Inner advice layer for the one-argument inflate, leading through AjcClosure5 to inflateBody
   * under the legacy-module interceptor.
   */
  static final FragmentMyListFolderChooseBinding inflateLegacyAdvised(@NonNull final LayoutInflater inflater, JoinPoint joinPoint) {
    try {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure5(new Object[] {
          inflater, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  static final FragmentMyListFolderChooseBinding inflateBody(@NonNull final LayoutInflater inflater, JoinPoint joinPoint) {
    try {
      // A null parent and false mean the layout is inflated without parent layout params and stays
      // detached; this call enters the full advised chain of the three-argument inflate.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inner advice layer for the three-argument inflate: boxes the flag again into the AjcClosure9
   * state in the order inflater, parent, flag, join point, which AjcClosure9 reads by index.
   */
  static final FragmentMyListFolderChooseBinding inflateWithParentLegacyAdvised(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, JoinPoint joinPoint) {
    try {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure9(new Object[] {
          inflater, parent, Conversions.booleanObject(attachToParent), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  static final FragmentMyListFolderChooseBinding inflateWithParentBody(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent, JoinPoint joinPoint) {
    try {
      // Always passes false for attachToRoot. A non-null parent still supplies layout params, and
      // inflate then returns the layout's own root, not the parent; attaching happens by hand
      // below.
      View root = inflater.inflate(R.layout.fragment_my_list_folder_choose, parent, false);
      // With attachToParent true and a null parent, addView throws NullPointerException, which the
      // catch below reports and turns into null.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind is the public advised entry point, so the child lookups also pass through both
      // interceptor layers.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
      return null;
    }
  }

  /**
   * Inner advice layer for bind, leading through AjcClosure13 to bindBody under the legacy-module
   * interceptor.
   */
  static final FragmentMyListFolderChooseBinding bindLegacyAdvised(@NonNull final View rootView, JoinPoint joinPoint) {
    try {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new FragmentMyListFolderChooseBinding$AjcClosure13(new Object[] {
          rootView, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(65536);
      Object result;
      try {
        result = aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
      return (FragmentMyListFolderChooseBinding) result;
    } catch (Throwable undeclared) {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Looks up each required child by ID in field order and stops at the first one missing. The
   * labeled block lets every failed lookup jump to one shared error path while id still holds the
   * ID that failed.
   */
  static final FragmentMyListFolderChooseBinding bindBody(@NonNull final View rootView, JoinPoint joinPoint) {
    try {
      int id;
      missingId: {
        // id is set before each lookup so that after a break it names the missing view. For
        // example, if done is absent, the lookups for add_new_list, btnHolder, close_btn and
        // contentHolder succeed, id becomes R.id.done, the lookup returns null, and the message
        // ends with the resource name of done.
        id = R.id.add_new_list;
        AppCompatTextView addNewList = ViewBindings.findChildViewById(rootView, id);
        if (addNewList == null) {
          break missingId;
        }

        id = R.id.btnHolder;
        FrameLayout btnHolder = ViewBindings.findChildViewById(rootView, id);
        if (btnHolder == null) {
          break missingId;
        }

        id = R.id.close_btn;
        ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        id = R.id.contentHolder;
        FrameLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
        if (contentHolder == null) {
          break missingId;
        }

        id = R.id.done;
        AppCompatButton done = ViewBindings.findChildViewById(rootView, id);
        if (done == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // No lookup here: the container is the root itself, so a root that is not a LinearLayout
        // throws ClassCastException, which the catch reports as a bind failure.
        LinearLayout wishlistFolderContainer = (LinearLayout) rootView;

        id = R.id.wishlist_recycler;
        RecyclerView wishlistRecycler = ViewBindings.findChildViewById(rootView, id);
        if (wishlistRecycler == null) {
          break missingId;
        }

        id = R.id.wishlist_shimmer;
        ShimmerFrameLayout wishlistShimmer = ViewBindings.findChildViewById(rootView, id);
        if (wishlistShimmer == null) {
          break missingId;
        }

        // Reached only when all eight lookups found their views.
        return new FragmentMyListFolderChooseBinding((LinearLayout) rootView, addNewList, btnHolder,
            closeBtn, contentHolder, done, tvTitle, wishlistFolderContainer, wishlistRecycler,
            wishlistShimmer);
      }
      // getResourceName turns the numeric ID into its resource name for the message; it throws if
      // the ID has no name, and the same catch handles that.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception never leaves the method: the catch below reports it under "bind" and the
      // method returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch(Exception e) {
      HandleExceptionUtils.handleException("bind", e);
      return null;
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so nothing is checked at run time and thrown
    // propagates as is. The RuntimeException return type lets callers write throw rethrow$(...),
    // which ends the path for the compiler.
    throw (T) thrown;
  }
}
