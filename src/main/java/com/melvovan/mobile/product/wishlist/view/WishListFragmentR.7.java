package com.melvovan.mobile.product.wishlist.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.base.legacy.classes.SpacesItemDecoration;
import com.melvovan.mobile.commons.views.dialog.NumberPickerDialogFragment;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.catalog.adapters.BaseRecyclerAdapter;
import com.melvovan.mobile.product.catalog.adapters.WishListRecylerAdapter;
import com.melvovan.mobile.product.catalog.productlistv2.SortFilterModel;
import com.melvovan.mobile.product.wishlist.legacy.wishlist.BaseWishListFragment;
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class WishListFragmentR extends BaseWishListFragment
{
  private static JoinPoint.StaticPart changeQuantityPoint;
  private static JoinPoint.StaticPart onClickPoint;
  private static JoinPoint.StaticPart selectFolderPoint;
  private static JoinPoint.StaticPart moveOnclickPoint;
  private static JoinPoint.StaticPart copyOnclickPoint;
  private static JoinPoint.StaticPart deleteOnclickPoint;
  private static JoinPoint.StaticPart sortByOnclickPoint;
  private GridLayoutManager mGridLayoutManager;
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * The linear and grid spacings are kept as fields so the exact same objects can be removed when
   * the layout is swapped.
   */
  private final SpacesItemDecoration mLinearSpaces = new SpacesItemDecoration(1, SpacesItemDecoration.TYPE_VERTICAL);
  private final SpacesItemDecoration mGridSpaces = new SpacesItemDecoration(1);
  private int mSavedPositionForSwappingView;
  private TextView mItemQtyTextView;
  TextView folderName;
  RecyclerView mProductListView;
  FavoriteItemHolder favoriteItemHolder = null;
  BaseRecyclerAdapter mLinearAdapter;
  /**
   * Holds the ids of the currently selected products and is shared by move, copy and delete.
   */
  final List<String> selectedPidList = new ArrayList<>();
  public final SortFilterModel sortFilterModel = new SortFilterModel();
  
  // Each entry point hands its body to the crash-handling aspect through a linked closure.
  public void changeQuantity_OnClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(changeQuantityPoint, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure123(new Object[] { this, v, joinPoint });
      // The closure is linked before the aspect runs and unlinked on both the normal and the
      // throwing path, so a failed call never leaves it attached.
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      // Anything escaping the aspect is rethrown unchanged instead of being wrapped, so callers
      // see the original Throwable type.
      throw rethrow$(thrown);
    }
  }
  
  @Override
  public void onClick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure127(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  private void selectFolder(int requestCode)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(selectFolderPoint, this, this, Conversions.intObject(requestCode));
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure131(new Object[] { this, Conversions.intObject(requestCode), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  @Override
  public void moveOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(moveOnclickPoint, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure135(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  

  @Override
  public void copyOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(copyOnclickPoint, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure139(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  

  @Override
  public void deleteOnclick(View v)
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(deleteOnclickPoint, this, this, v);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure143(new Object[] { this, v, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  

  @Override
  public void sortByOnclick()
  {
    try
    {
      JoinPoint joinPoint = Factory.makeJP(sortByOnclickPoint, this, this);
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure147(new Object[] { this, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow$(thrown);
    }
  }
  
  // Switches the list to the linear layout, keeping the first visible grid position.
  static final void showLinearWishList_aroundBody116(WishListFragmentR fragment, ImageButton button, ArrayList products, boolean editMode, boolean clearDecorations, JoinPoint joinPoint)
  {
    try
    {
      // The grid position is read before switching managers, so the linear list can scroll back to
      // the same first item once it is shown.
      fragment.mSavedPositionForSwappingView = fragment.mGridLayoutManager.findFirstVisibleItemPosition();
      if ((fragment.mProductListView != null) && (fragment.mLinearLayoutManager != null)) {
        // The linear choice is saved to preferences so the wishlist can reopen in the same layout.
        fragment.getPreferenceManager().setBooleanValue("PROPERTY_USED_LINEAR_LAST_IN_WISHLIST", true);
        fragment.mProductListView.setLayoutManager(fragment.mLinearLayoutManager);
        // A new adapter is built on each switch, so the edit mode has to be applied again right
        // after.
        fragment.mLinearAdapter = new WishListRecylerAdapter(fragment.getContext(), products, fragment, false);
        fragment.mLinearAdapter.setEditMode(editMode);
        fragment.mLinearAdapter.disableOverflowMenu();
        fragment.mProductListView.setAdapter(fragment.mLinearAdapter);
        
        setImageResourceTypeChecked(button, R.drawable.gridview);
        // Decorations are swapped only on request. Without the swap, grid spacing would stay on
        // the linear list, and both decorations could end up applied together.
        if (clearDecorations)
        {
          fragment.mProductListView.removeItemDecoration(fragment.mGridSpaces);
          fragment.mProductListView.addItemDecoration(fragment.mLinearSpaces);
          // The saved position is restored only here, so a call with clearDecorations false keeps
          // whatever scroll position the adapter swap leaves.
          if (fragment.mProductListView.getLayoutManager() != null) {
            fragment.mProductListView.getLayoutManager().scrollToPosition(fragment.mSavedPositionForSwappingView);
          }
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showLinearWishList", e);
    }
  }
  
  static final void showLinearWishList_aroundBody118(WishListFragmentR fragment, ImageButton button, ArrayList products, boolean editMode, boolean clearDecorations, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure117(new Object[] { fragment, button, products, Conversions.booleanObject(editMode), Conversions.booleanObject(clearDecorations), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        // The body runs under the legacy-module handler, while the public entry points use the
        // product-module handler.
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void changeQuantity_OnClick_aroundBody120(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try {
      // The tapped view is kept so that onSet later writes the picked value back into this same
      // TextView.
      fragment.mItemQtyTextView = ((TextView)view);
      // If the quantity text is not a plain integer, parseInt throws, the handler below logs it
      // and no picker is shown. For example, "3" opens the picker preset to 3.
      NumberPickerDialogFragment dialog = NumberPickerDialogFragment.newInstance(Integer.parseInt(fragment.mItemQtyTextView.getText().toString()));
      
      dialog.show(fragment.getChildFragmentManager(), "numberPickerDialogFragment");
    } catch (Exception e) {
      HandleExceptionUtils.handleException("changeQuantity_OnClick", e);
    }
  }
  
  static final void changeQuantity_OnClick_aroundBody122(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure121(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  static final void onClick_aroundBody124(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      // Dispatch is by view id. Ids not listed here are ignored without error.
      int id = v.getId();
      if (id == R.id.prod_qty_picker) {
        // These calls re-enter the public methods, so each action goes through its own
        // crash-handling wrapper as well as this one.
        fragment.changeQuantity_OnClick(v);
      } else if (id == R.id.actionbar_move) {
        fragment.moveOnclick(v);
      } else if (id == R.id.actionbar_copy) {
        fragment.copyOnclick(v);
      } else if (id == R.id.actionbar_delete) {
        fragment.deleteOnclick(v);
      } else if (id == R.id.add_list_to_cart_tv) {
        fragment.addListToCart();
      } else if (id == R.id.sort_tv) {
        fragment.sortByOnclick();
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onClick", e);
    }
  }
  
  static final void onClick_aroundBody126(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure125(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void selectFolder_aroundBody128(WishListFragmentR fragment, int requestCode, JoinPoint joinPoint)
  {
    try {
      // Without a current folder nothing happens, because the target screen needs the current
      // folder id.
      if (fragment.favoriteItemHolder != null)
      {
        Intent intent = new Intent(fragment.getContext(), FolderSelectActivityR.class);
        // Only the move and copy request codes set a subtitle. Any other code still opens the
        // screen, just without one.
        if (requestCode == FolderSelectActivityR.Companion.getMOVE_REQUEST()) {
          intent.putExtra("subtitle", fragment.getString(R.string.ids_msg_list_move_products));
        } else if (requestCode == FolderSelectActivityR.Companion.getCOPY_REQUEST()) {
          intent.putExtra("subtitle", fragment.getString(R.string.ids_msg_list_copy_products));
        }
        intent.putExtra("requestCode", requestCode);
        // The live selection list is passed as the product list, so whatever is selected at the
        // time of the tap is sent.
        intent.putExtra("prodList", (ArrayList)fragment.selectedPidList);
        // getText returns a CharSequence, so the extra is stored as a CharSequence rather than a
        // String.
        intent.putExtra("currentFolder", fragment.folderName.getText());
        intent.putExtra("currentFolderId", fragment.favoriteItemHolder.getId());
        // The request code doubles as the result code. The result handler tells a move from a copy
        // by this value.
        fragment.startActivityForResult(intent, requestCode);
        
        // The slide-in animation is applied only while the fragment is still attached to an
        // activity.
        Activity activity = fragment.getActivity();
        if (activity != null) {
          activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("selectFolder", e);
    }
  }
  
  static final void selectFolder_aroundBody130(WishListFragmentR fragment, int requestCode, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure129(new Object[] { fragment, Conversions.intObject(requestCode), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void moveOnclick_aroundBody132(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      // Move and copy share selectFolder and differ only in the request code passed.
      fragment.selectFolder(FolderSelectActivityR.Companion.getMOVE_REQUEST());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("moveOnclick", e);
    }
  }
  
  static final void moveOnclick_aroundBody134(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure133(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void copyOnclick_aroundBody136(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      fragment.selectFolder(FolderSelectActivityR.Companion.getCOPY_REQUEST());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("copyOnclick", e);
    }
  }
  
  static final void copyOnclick_aroundBody138(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure137(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void deleteOnclick_aroundBody140(WishListFragmentR fragment, View v, JoinPoint joinPoint)
  {
    try
    {
      // The holder is read once into a local, so the null check and the use below see the same
      // object.
      FavoriteItemHolder favoriteItemHolder = fragment.favoriteItemHolder;
      if (favoriteItemHolder != null)
      {
        String folderId = favoriteItemHolder.getId();
        // A folder with no id never opens the delete dialog.
        if (folderId != null) {
          // The live selection list is handed over as is, so the dialog sees later changes to the
          // selection.
          fragment.openDeleteDialog(folderId, fragment.selectedPidList);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("deleteOnclick", e);
    }
  }
  
  static final void deleteOnclick_aroundBody142(WishListFragmentR fragment, View view, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure141(new Object[] { fragment, view, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  

  static final void sortByOnclick_aroundBody144(WishListFragmentR fragment, JoinPoint joinPoint)
  {
    try
    {
      // The same SortFilterModel instance is reused, so the previously chosen sort is kept between
      // openings.
      fragment.openSort(fragment.sortFilterModel);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("sortByOnclick", e);
    }
  }
  
  static final void sortByOnclick_aroundBody146(WishListFragmentR fragment, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure145(new Object[] { fragment, joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  static final void onSet_aroundBody148(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      // This depends on changeQuantity_OnClick having stored mItemQtyTextView first. If it is
      // still null, the exception is caught and logged and nothing changes.
      fragment.mItemQtyTextView.setText(fragment.getString(R.string.integer_decimal, new Object[] { Integer.valueOf(newValue) }));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onSet", e);
    }
  }
  
  static final void onSet_aroundBody150(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure149(new Object[] { fragment, Conversions.intObject(newValue), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
  
  static final void onSet_aroundBody152(WishListFragmentR fragment, int newValue, JoinPoint joinPoint)
  {
    try
    {
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      AroundClosure closure = new WishListFragmentR$AjcClosure151(new Object[] { fragment, Conversions.intObject(newValue), joinPoint });
      ProceedingJoinPoint proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648);
      try {
        // This outer layer goes through the common-module handler, while the inner body goes
        // through the legacy-module handler, so one onSet passes through two interceptors.
        aspect.interceptTryAndCatchForCommonModule(proceedingJoinPoint);
        closure.unlink();
      } catch (Throwable e) {
        closure.unlink();
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }
}
