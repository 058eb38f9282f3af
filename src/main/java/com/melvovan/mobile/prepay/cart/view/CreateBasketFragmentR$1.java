/*
 * Observes the wishlist favorites result on behalf of CreateBasketFragmentR. On success, each
 * UgcItem is converted through BeanConverter into a product model, and the list is handed to the
 * fragment through access$000 with the shared-list header layout and header text and no quantity
 * column. On error, a forced dialog built by DialogFactory is shown, and its buttons are handled
 * by CreateBasketFragmentR$1$1. Both callbacks build an AspectJ join point and let
 * CrashHandleAspect run the static body method through a closure.
 */
package com.melvovan.mobile.prepay.cart.view;

import com.melvovan.R;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems;
import com.melvovan.mobile.service.model.product.wishlist.UgcItem;
import com.melvovan.mobile.content.wishlistfolder.helper.BeanConverter;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The type arguments fix the success payload as UgcFavoriteItems and the error as Throwable.
 */
class CreateBasketFragmentR$1 extends BaseAndroidLifecycleObserver<UgcFavoriteItems, Throwable> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * The fragment this observer fills; the body methods and CreateBasketFragmentR$1$1 reach the
     * fragment through it.
     */
    final CreateBasketFragmentR
            outer;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the method-execution static parts for onComplete and onGetErrorMessage; both are set
     * before any callback can arrive.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("CreateBasketFragmentR.java", CreateBasketFragmentR$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onComplete", "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$1",
                "com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems", "favoriteItemsResult", "", "void"), 131);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGetErrorMessage",
                "com.melvovan.mobile.prepay.cart.view.CreateBasketFragmentR$1", "java.lang.Throwable", "throwable", "",
                "void"), 145);
    }

    /**
     * The base activity goes to the superclass, while the fragment is kept separately in outer.
     */
    CreateBasketFragmentR$1(CreateBasketFragmentR outer, BaseActivity baseActivity) {
        super(baseActivity);
        this.outer = outer;
    }

    @Override
    public void onComplete(UgcFavoriteItems favoriteItemsResult) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, favoriteItemsResult);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, favoriteItemsResult, point};
            // The body runs only through the closure given to the aspect; escaping throwables go
            // through rethrow$ unchanged.
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onCompleteBody(CreateBasketFragmentR$1 observer, UgcFavoriteItems favoriteItemsResult, JoinPoint point) {
        // A null result leaves the list untouched. A non-null result with no items still reaches
        // the fragment as an empty list.
        if (favoriteItemsResult == null) {
            return;
        }
        // Keeps the order of getItems: three items give three converted models at positions 0, 1
        // and 2.
        ArrayList<ProductModelInterface> productItemsList = new ArrayList<>();
        for (UgcItem item : favoriteItemsResult.getItems()) {
            productItemsList.add(BeanConverter.Companion.convertProductItem(item));

        }
        CreateBasketFragmentR outer = observer.outer;
        // Passing false hides quantities. Because setProductListAdapter only builds the adapter
        // once, a later result does not replace a list already shown.
        CreateBasketFragmentR.access$000(outer, R.layout.shared_list_header, productItemsList, false, outer.getString(R.string.ids_mess_shared_list));
    }

    static final void onGetErrorMessageBody(CreateBasketFragmentR$1 observer, Throwable throwable, JoinPoint point) {
        // The same dialog is shown whatever the throwable is. A new CreateBasketFragmentR$1$1 is
        // built for each error so its buttons can reach this observer's fragment.
        DialogUtil.showForceDialog(observer.outer.getActivity(), DialogFactory.getDialog(70, new CreateBasketFragmentR$1$1(observer)));
    }

    @Override
    public void onGetErrorMessage(Throwable throwable) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, throwable);
            CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
            Object[] args = {this, throwable, point};
            aspect.interceptTryAndCatch(new CreateBasketFragmentR$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Same unchecked rethrow as in onComplete.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave the method without a throws clause.
        throw (T) thrown;
    }
}
