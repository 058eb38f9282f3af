/*
 * Fixed set of TrackAPI entries that trackAPISForPerformance returns when the user is not logged
 * in. Its constructor adds seven entries, the same as ProductDetailActivity$2 without
 * ProductDetail_Customer_Order_History. The remaining methods bridge the java.util forEach,
 * removeIf, spliterator and stream calls to the implemented j$ interfaces. Each java.util overload
 * wraps its argument or result and delegates to the j$ version, which calls the default
 * implementation in the matching _CC helper.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Set;
import j$.util.Set$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;
import j$.util.function.Predicate;
import j$.util.stream.Stream;

import java.util.HashSet;

import unnamed.$r8$wrapper$java$util$Spliterator$_WRP;
import unnamed.$r8$wrapper$java$util$function$Consumer$_V_WRP;
import unnamed.$r8$wrapper$java$util$function$Predicate$_V_WRP;
import unnamed.$r8$wrapper$java$util$stream$Stream$_WRP;

class ProductDetailActivity$3 extends HashSet implements Set, Collection {
   final ProductDetailActivity this$0;

   /**
    * Leaving out customer order history means a logged-out page registers seven APIs, for example
    * Product_Detail through Product_FreeShingMin, and never that one entry.
    */
   ProductDetailActivity$3(ProductDetailActivity activity) {
      this.this$0 = activity;
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Detail);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Combo);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Grouping);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_Question);
      this.add(OptimizeEventManager.TrackAPI.ProductDetail_Product_FreeShingMin);
   }

   @Override
   public void forEach(Consumer consumer) {
      Iterable$_CC.$default$forEach(this, consumer);
   }

   @Override
   public void forEach(java.util.function.Consumer consumer) {
      // The converted Consumer reaches the j$ forEach, so both overloads iterate the same way.
      forEach($r8$wrapper$java$util$function$Consumer$_V_WRP.convert(consumer));
   }

   @Override
   public Stream parallelStream_2() {
      return Collection$_CC.$default$parallelStream(this);
   }

   @Override
   public java.util.stream.Stream parallelStream() {
      // The j$ Stream from parallelStream_2 is wrapped into a java.util Stream here.
      return $r8$wrapper$java$util$stream$Stream$_WRP.convert(parallelStream_2());
   }

   @Override
   public boolean removeIf(Predicate predicate) {
      return Collection$_CC.$default$removeIf(this, predicate);
   }

   @Override
   public boolean removeIf(java.util.function.Predicate predicate) {
      return removeIf($r8$wrapper$java$util$function$Predicate$_V_WRP.convert(predicate));
   }

   @Override
   public Spliterator spliterator_2() {
      return Set$_CC.$default$spliterator(this);
   }

   @Override
   public java.util.Spliterator spliterator() {
      // spliterator_2 uses the Set default, and its result is wrapped for java.util callers.
      return $r8$wrapper$java$util$Spliterator$_WRP.convert(spliterator_2());
   }

   @Override
   public Stream stream_2() {
      return Collection$_CC.$default$stream(this);
   }

   @Override
   public java.util.stream.Stream stream() {
      return $r8$wrapper$java$util$stream$Stream$_WRP.convert(stream_2());
   }
}
