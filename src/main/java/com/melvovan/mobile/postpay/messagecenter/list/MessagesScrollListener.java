/*
 * Pages the message list. onCreateViewBody attaches it to the fragment's RecyclerView, and its
 * onLoadMore hook asks the fragment's presenter for more messages. Like the fragment's entry
 * points, onLoadMore packs itself, both counts, the view and a join point into a state array for
 * LoadMoreClosure and routes it through CrashHandleAspect. The fragment calls resetState on it
 * when the list reloads or resumes normally.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.aop.CrashHandleAspect;
import com.melvovan.mobile.base.legacy.classes.EndlessRecyclerViewScrollListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MessagesScrollListener extends EndlessRecyclerViewScrollListener {

  private static JoinPoint.StaticPart onLoadMorePart = null;

  /**
   * Kept so onLoadMoreBody can reach mMessagesPresenter; onCreateViewBody creates the presenter
   * before this listener.
   */
  final BaseMessagesFragment fragment;

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    Factory factory = new Factory("BaseMessagesFragment.java", MessagesScrollListener.class);
    onLoadMorePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onLoadMore",
        "com.melvovan.mobile.postpay.messagecenter.list.MessagesScrollListener",
        "int:int:androidx.recyclerview.widget.RecyclerView", "page:totalItemsCount:view", "", "void"), 169);
  }

  MessagesScrollListener(BaseMessagesFragment fragment, RecyclerView.LayoutManager layoutManager) {
    super(layoutManager);
    this.fragment = fragment;
  }

  /**
   * page and totalItemsCount are only logged; what to fetch next is left to loadMoreMessages.
   */
  static final void onLoadMoreBody(MessagesScrollListener listener, int page, int totalItemsCount, RecyclerView view,
      JoinPoint point) {
    InstrumentInjector.log_d(BaseMessagesFragment.TAG, "Page: "+page+"\nTotalCount: "+totalItemsCount);
    listener.fragment.mMessagesPresenter.loadMoreMessages();

  }

  @Override
  public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
    try {
      JoinPoint point = Factory.makeJP(onLoadMorePart, this, this,
          new Object[]{Conversions.intObject(page), Conversions.intObject(totalItemsCount), view});
      CrashHandleAspect aspect = CrashHandleAspect.aspectOf();
      Object[] state = {this, Conversions.intObject(page), Conversions.intObject(totalItemsCount), view, point};
      aspect.interceptTryAndCatch(new LoadMoreClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw BaseMessagesFragment.sneakyThrow(thrown);
    }
  }
}
