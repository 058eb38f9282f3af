/*
 * Builds, once per class initialization, one AspectJ JoinPoint.StaticPart for each of 90 method
 * executions of this view model class. Each one pairs the kind "method-execution" with a method
 * signature and a source location. The companion object's init block calls initJoinPoints, which
 * creates one Factory bound to the class. It then assigns every lateinit execPart field from
 * signatures written as strings: hex modifiers, name, declaring type, colon-separated parameter
 * types and names, exception types and return type. All instances share these descriptor objects,
 * and any read before initJoinPoints finishes throws instead of returning null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.product.mylist.model.IMyListItemsService
import com.melvovan.mobile.service.prepay.ICartServiceForMyList
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Both constructor parameters are declared with val, so each becomes a public read-only property
 * with a getter. execPart0 and execPart1 below describe exactly those getters,
 * getMyListItemsService and getCartService. Because the descriptors hold names as plain strings,
 * renaming either parameter leaves its descriptor naming the old getter.
 */
class MyListItemsViewModel(
        val myListItemsService: IMyListItemsService,
        val cartService: ICartServiceForMyList,
) : LifecycleViewModel() {

    /**
     * Companion members belong to the class, not to an instance. Every MyListItemsViewModel sees
     * the same execPart values. The init block below runs once, when the class is initialized, not
     * on each constructor call.
     */
    companion object {
        /**
         * Each execPart field is lateinit, with a non-null type and no initializer. It holds
         * nothing until initJoinPoints assigns it, and reading it earlier throws
         * UninitializedPropertyAccessException rather than yielding null.
         */
        private lateinit var execPart0: JoinPoint.StaticPart
        private lateinit var execPart1: JoinPoint.StaticPart
        /**
         * The fields are declared in text order of their suffixes, so 10 through 19 come before 2,
         * and initJoinPoints assigns them in that same order. A suffix means nothing by itself.
         * Only the assignment fixes which method a field describes; for example, execPart10 is the
         * execution of getMoveToFolderResponse.
         */
        private lateinit var execPart10: JoinPoint.StaticPart
        private lateinit var execPart11: JoinPoint.StaticPart
        private lateinit var execPart12: JoinPoint.StaticPart
        private lateinit var execPart13: JoinPoint.StaticPart
        private lateinit var execPart14: JoinPoint.StaticPart
        private lateinit var execPart15: JoinPoint.StaticPart
        private lateinit var execPart16: JoinPoint.StaticPart
        private lateinit var execPart17: JoinPoint.StaticPart
        private lateinit var execPart18: JoinPoint.StaticPart
        private lateinit var execPart19: JoinPoint.StaticPart
        /**
         * By that text ordering, execPart2 sits between 19 and 20. It is assigned the getSortBy
         * getter, and execPart3 holds the matching setter of the same int property.
         */
        private lateinit var execPart2: JoinPoint.StaticPart
        private lateinit var execPart20: JoinPoint.StaticPart
        private lateinit var execPart21: JoinPoint.StaticPart
        private lateinit var execPart22: JoinPoint.StaticPart
        private lateinit var execPart23: JoinPoint.StaticPart
        private lateinit var execPart24: JoinPoint.StaticPart
        private lateinit var execPart25: JoinPoint.StaticPart
        private lateinit var execPart26: JoinPoint.StaticPart
        private lateinit var execPart27: JoinPoint.StaticPart
        private lateinit var execPart28: JoinPoint.StaticPart
        private lateinit var execPart29: JoinPoint.StaticPart
        private lateinit var execPart3: JoinPoint.StaticPart
        private lateinit var execPart30: JoinPoint.StaticPart
        private lateinit var execPart31: JoinPoint.StaticPart
        private lateinit var execPart32: JoinPoint.StaticPart
        private lateinit var execPart33: JoinPoint.StaticPart
        private lateinit var execPart34: JoinPoint.StaticPart
        private lateinit var execPart35: JoinPoint.StaticPart
        private lateinit var execPart36: JoinPoint.StaticPart
        private lateinit var execPart37: JoinPoint.StaticPart
        private lateinit var execPart38: JoinPoint.StaticPart
        private lateinit var execPart39: JoinPoint.StaticPart
        private lateinit var execPart4: JoinPoint.StaticPart
        private lateinit var execPart40: JoinPoint.StaticPart
        private lateinit var execPart41: JoinPoint.StaticPart
        private lateinit var execPart42: JoinPoint.StaticPart
        private lateinit var execPart43: JoinPoint.StaticPart
        private lateinit var execPart44: JoinPoint.StaticPart
        private lateinit var execPart45: JoinPoint.StaticPart
        private lateinit var execPart46: JoinPoint.StaticPart
        private lateinit var execPart47: JoinPoint.StaticPart
        private lateinit var execPart48: JoinPoint.StaticPart
        private lateinit var execPart49: JoinPoint.StaticPart
        private lateinit var execPart5: JoinPoint.StaticPart
        private lateinit var execPart50: JoinPoint.StaticPart
        private lateinit var execPart51: JoinPoint.StaticPart
        private lateinit var execPart52: JoinPoint.StaticPart
        private lateinit var execPart53: JoinPoint.StaticPart
        private lateinit var execPart54: JoinPoint.StaticPart
        private lateinit var execPart55: JoinPoint.StaticPart
        private lateinit var execPart56: JoinPoint.StaticPart
        private lateinit var execPart57: JoinPoint.StaticPart
        private lateinit var execPart58: JoinPoint.StaticPart
        private lateinit var execPart59: JoinPoint.StaticPart
        private lateinit var execPart6: JoinPoint.StaticPart
        private lateinit var execPart60: JoinPoint.StaticPart
        private lateinit var execPart61: JoinPoint.StaticPart
        private lateinit var execPart62: JoinPoint.StaticPart
        private lateinit var execPart63: JoinPoint.StaticPart
        private lateinit var execPart64: JoinPoint.StaticPart
        private lateinit var execPart65: JoinPoint.StaticPart
        private lateinit var execPart66: JoinPoint.StaticPart
        private lateinit var execPart67: JoinPoint.StaticPart
        private lateinit var execPart68: JoinPoint.StaticPart
        private lateinit var execPart69: JoinPoint.StaticPart
        private lateinit var execPart7: JoinPoint.StaticPart
        private lateinit var execPart70: JoinPoint.StaticPart
        private lateinit var execPart71: JoinPoint.StaticPart
        private lateinit var execPart72: JoinPoint.StaticPart
        private lateinit var execPart73: JoinPoint.StaticPart
        /**
         * execPart74 through execPart77 drop the private modifier. They are reachable from outside
         * the companion as MyListItemsViewModel.execPart74 and so on, and as lateinit var they
         * also expose a setter. Assigning one from elsewhere replaces that descriptor for every
         * instance at once.
         */
        lateinit var execPart74: JoinPoint.StaticPart
        lateinit var execPart75: JoinPoint.StaticPart
        lateinit var execPart76: JoinPoint.StaticPart
        lateinit var execPart77: JoinPoint.StaticPart
        /**
         * From execPart78 on, the fields are private again, like execPart0 through execPart73, and
         * only the companion can reach them.
         */
        private lateinit var execPart78: JoinPoint.StaticPart
        private lateinit var execPart79: JoinPoint.StaticPart
        private lateinit var execPart8: JoinPoint.StaticPart
        private lateinit var execPart80: JoinPoint.StaticPart
        private lateinit var execPart81: JoinPoint.StaticPart
        private lateinit var execPart82: JoinPoint.StaticPart
        private lateinit var execPart83: JoinPoint.StaticPart
        private lateinit var execPart84: JoinPoint.StaticPart
        private lateinit var execPart85: JoinPoint.StaticPart
        private lateinit var execPart86: JoinPoint.StaticPart
        private lateinit var execPart87: JoinPoint.StaticPart
        private lateinit var execPart88: JoinPoint.StaticPart
        private lateinit var execPart89: JoinPoint.StaticPart
        /**
         * execPart9 is declared last because "9" sorts after "89" in text order. It is also the
         * last field that initJoinPoints assigns.
         */
        private lateinit var execPart9: JoinPoint.StaticPart

        /**
         * Property declarations and init blocks run in text order during class initialization. The
         * lateinit fields above have no initializers, so nothing overwrites what initJoinPoints
         * sets. A property whose initializer read an execPart field would have to be declared
         * below this block; otherwise it would run first and throw.
         */
        init {
            // In the shown code this is the only call to initJoinPoints, so it runs once per class
            // initialization. Calling it again would build a new Factory and replace all 90 fields
            // with new StaticPart objects, and a comparison of descriptors by identity would then
            // see a change.
            initJoinPoints()
        }

        // Builds the static join point descriptors for the class's method executions.
        private fun initJoinPoints() {
            // The Factory takes a file name and the lexical class. "MyListItemsViewModel.kt" is
            // stored as the file of every source location made here. The class's own class loader
            // resolves each type name written in the signature strings below. The factory stays
            // local, so nothing outside this method can add join points to it.
            val factory = Factory("MyListItemsViewModel.kt", MyListItemsViewModel::class.java)
            // makeMethodSig takes, in order: modifiers, method name, declaring type, parameter
            // types, parameter names, exception types and return type. The modifier string is read
            // as hex: "11" is 0x11 = 17, which java.lang.reflect.Modifier reads as PUBLIC (1) plus
            // FINAL (16). Empty parameter strings give a method with no parameters, and an empty
            // exception string gives no declared exceptions. The trailing 32 passed to makeSJP
            // becomes the line of the source location, next to the factory's file name.
            execPart0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getMyListItemsService",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "com.melvovan.mobile.product.mylist.model.IMyListItemsService"), 32)
            // This has the same shape as execPart0, for the other constructor property. Both pass
            // 32, so both join points report the same line of the same file.
            execPart1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getCartService",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "com.melvovan.mobile.service.prepay.ICartServiceForMyList"), 32)
            // Return types are raw class names without type arguments. This signature records
            // LiveData only, not what the LiveData holds, so the descriptors cannot tell getters
            // apart by element type.
            execPart10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getMoveToFolderResponse",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 54)
            execPart11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getDeleteFromFolderResponse",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 55)
            // The getters in execPart12, execPart13 and execPart16 record MutableLiveData, while
            // their neighbours record LiveData. The string must follow the getter's declared type,
            // so turning a property from mutable to read-only needs this text changed too for the
            // descriptor to stay accurate.
            execPart12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSortByLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 56)
            execPart13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSearchByLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 57)
            // execPart14 and execPart15 are further read-only getters returning LiveData. They
            // share the empty parameter and exception strings of every getter in this block.
            execPart14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getAddListEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 58)
            execPart15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getNotifyMeTriggeredList",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 59)
            execPart16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getNotifyMeLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 60)
            // Parameter types and names are split at each colon and paired by position. Here three
            // types give folderId: String, page: Integer and limit: Integer, so both strings must
            // keep the same count and order. java.lang.Integer is the boxed type, which is how the
            // JVM types a nullable Kotlin Int. Compare the primitive "int" used for itemsCount in
            // execPart19.
            execPart17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFavoriteItemsById",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "java.lang.String:java.lang.Integer:java.lang.Integer", "folderId:page:limit", "", "void"), 73)
            execPart18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFavoriteItemsBySelection",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "void"), 86)
            // The signature records a primitive int for itemsCount, unlike the boxed Integer
            // parameters of execPart17. The parameter name string holds a single entry to match
            // the single type.
            execPart19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFavoriteItemsBySelectionAfterRemove",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "int", "itemsCount", "", "void"), 99)
            // execPart2 and execPart3 are the getter and setter of one int property, sortBy. Both
            // carry the trailing value 47. The setter's only parameter is named "<set-?>", the
            // name Kotlin gives the value parameter of a generated property setter.
            execPart2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSortBy",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "int"), 47)
            // getNextPage takes one String folderId and returns void. getAllPages in execPart21
            // takes the same single parameter but returns a value, so the two descriptors differ
            // only in name, return type and trailing value.
            execPart20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getNextPage",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String", "folderId", "",
                    "void"), 111)
            // The return type names RxJava 2's io.reactivex.Observable, again without its element
            // type.
            execPart21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getAllPages",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String", "folderId", "",
                    "io.reactivex.Observable"), 128)
            // "12" is hex 0x12 = 18, which is PRIVATE (2) plus FINAL (16). parseData is therefore
            // recorded as a private final instance method, unlike the public "11" entries.
            execPart22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "parseData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems", "response", "", "java.util.List"),
                    153)
            // updateNextPageToken carries the same "12" modifiers. It takes a single String token
            // and returns void.
            execPart23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "updateNextPageToken",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String", "token", "",
                    "void"), 170)
            execPart24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getDefaultFolder",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "void"), 179)
            execPart25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSortItems",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "void"), 190)
            // setDefaultFolder passes 0 as the trailing value, while its neighbours pass positive
            // values. So do addItemToCart in execPart33, every lambda entry and four of the access
            // entries. The source location keeps whatever number is given.
            execPart26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "setDefaultFolder",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.content.mylist.model.Folder", "newFolder", "", "void"), 0)
            // This is a second setSortBy, taking a SortItem, and it is distinct from the int
            // setter in execPart3. The two descriptors share a name and differ only in parameter
            // type, so matching by method name alone would find both.
            execPart27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "setSortBy",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.content.mylist.model.SortItem", "sortItem", "", "void"), 208)
            execPart28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "addListToCart",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String", "folderId", "",
                    "void"), 222)
            // This entry and execPart22, 23 and 30 to 32, plus execPart37, use "12" and are
            // recorded as private. execPart30 that follows takes two parameters, a List and a
            // String partNumber.
            execPart29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "trackUgcItemAddToAFCartEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.util.List", "list", "", "void"),
                    259)
            execPart3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "setSortBy",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "int", "<set-?>", "", "void"), 47)
            execPart30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "trackMyListItemAddToAFCartEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.util.List:java.lang.String",
                    "list:partNumber", "", "void"), 271)
            // "[Landroid.os.Bundle;" is the JVM binary name of an array of android.os.Bundle, the
            // form Class.forName accepts. It records the items parameter as Bundle[]; writing
            // "android.os.Bundle[]" would not name the array class.
            execPart31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "trackAddToCartEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "[Landroid.os.Bundle;:java.lang.String", "items:source", "", "void"), 284)
            execPart32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "trackAddToCartLEventLaunchDarkly",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "void"), 296)
            // addItemToCart takes one MyListItem named item and, like setDefaultFolder, passes 0
            // as its trailing value.
            execPart33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "addItemToCart",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.content.mylist.model.MyListItem", "item", "", "void"), 0)
            // copyProductToFolder and deleteProductFromFolder in execPart36 have identical
            // parameter lists: a String folderId and a boxed Integer productId. They differ only
            // in name and trailing value.
            execPart34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "copyProductToFolder",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String:java.lang.Integer",
                    "folderId:productId", "", "void"), 338)
            // moveProductToFolder takes srcFolderId and destFolderId, both String, then productId
            // as a boxed Integer. Swapping the two folder names in the name string would go
            // unnoticed, because names are paired with types only by position.
            execPart35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "moveProductToFolder",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "java.lang.String:java.lang.String:java.lang.Integer", "srcFolderId:destFolderId:productId", "", "void"),
                    351)
            execPart36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "deleteProductFromFolder",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.String:java.lang.Integer",
                    "folderId:productId", "", "void"), 364)
            // This uses the same array form: "[Ljava.lang.Integer;" records productIds as an array
            // of boxed Integer. getStatusNotifyMe therefore takes several ids in one call.
            execPart37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("12", "getStatusNotifyMe",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "[Ljava.lang.Integer;", "productIds",
                    "", "void"), 382)
            // addNotifyMe and removeNotifyMe in execPart39 each take a single boxed Integer
            // productId. That differs from the array taken by getStatusNotifyMe.
            execPart38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "addNotifyMe",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.Integer", "productId", "",
                    "void"), 401)
            execPart39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "removeNotifyMe",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "java.lang.Integer", "productId", "",
                    "void"), 414)
            // execPart4 through execPart9 describe LiveData getters whose trailing values run 48
            // to 53. They fall between getSortBy at 47 and getMoveToFolderResponse at 54.
            execPart4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFavoriteItems",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 48)
            execPart40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSearchBy",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "", "void"), 427)
            // "1a" is hex 0x1a = 26, which is PRIVATE (2) plus STATIC (8) plus FINAL (16). These
            // helper entries are static and take a Function1 "$tmp0" and an Object "p0" rather
            // than an instance. The backslash before each dollar sign stops Kotlin from reading
            // "$lambda" or "$tmp0" as a string template, so the stored name keeps a literal
            // dollar.
            execPart41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsById\$lambda\$0",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsById\$lambda\$1",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            // Most public operations get a pair of these helper entries, such as $lambda$2 and
            // $lambda$3 under getFavoriteItemsBySelection. The two entries of a pair differ only
            // in their final number.
            execPart43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsBySelection\$lambda\$4\$lambda\$2",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsBySelection\$lambda\$4\$lambda\$3",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsBySelectionAfterRemove\$lambda\$7\$lambda\$5",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getFavoriteItemsBySelectionAfterRemove\$lambda\$7\$lambda\$6",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getNextPage\$lambda\$10\$lambda\$8",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getNextPage\$lambda\$10\$lambda\$9",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            // getAllPages$lambda$11 records io.reactivex.ObservableSource as its return type,
            // while its sibling in execPart50 returns boolean. Helper entries under one method can
            // differ in return type and are not interchangeable.
            execPart49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getAllPages\$lambda\$11",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "io.reactivex.ObservableSource"), 0)
            execPart5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFavoriteSearchItems",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 49)
            execPart50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getAllPages\$lambda\$12",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "boolean"), 0)
            // execPart51 is the only helper entry with three parameters. They are a
            // kotlin.jvm.internal.Ref$BooleanRef named "$needToLoadNext" and two UgcFavoriteItems
            // named results and results2, and it returns UgcFavoriteItems. The nested class is
            // written with "$", its binary name; a dot there would not name the nested class.
            execPart51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getAllPages\$lambda\$13",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.internal.Ref\$BooleanRef:com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems:com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems",
                    "\$needToLoadNext:results:results2", "",
                    "com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems"), 0)
            // getDefaultFolder, getSortItems, addListToCart, addItemToCart and the folder
            // operations below each get two static helper entries. Every such pair shares the
            // Function1 and Object parameter shape and the void return.
            execPart52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getDefaultFolder\$lambda\$20",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getDefaultFolder\$lambda\$21",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getSortItems\$lambda\$22",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getSortItems\$lambda\$23",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addListToCart\$lambda\$24",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addListToCart\$lambda\$25",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addItemToCart\$lambda\$29",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addItemToCart\$lambda\$30",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getDefaultFolderLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 50)
            execPart60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "copyProductToFolder\$lambda\$36",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "copyProductToFolder\$lambda\$37",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "moveProductToFolder\$lambda\$38",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "moveProductToFolder\$lambda\$39",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "deleteProductFromFolder\$lambda\$40",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "deleteProductFromFolder\$lambda\$41",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getStatusNotifyMe\$lambda\$42",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getStatusNotifyMe\$lambda\$43",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            // The entries under addNotifyMe and removeNotifyMe are nested two levels deep, for
            // example lambda$46$lambda$44. They still use the same static Function1 and Object
            // shape as the flat ones.
            execPart68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addNotifyMe\$lambda\$46\$lambda\$44",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "addNotifyMe\$lambda\$46\$lambda\$45",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getFolderItemsCountLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 51)
            execPart70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "removeNotifyMe\$lambda\$49\$lambda\$47",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "removeNotifyMe\$lambda\$49\$lambda\$48",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getSearchBy\$lambda\$51",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            execPart73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1a", "getSearchBy\$lambda\$52",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "kotlin.jvm.functions.Function1:java.lang.Object", "\$tmp0:p0", "", "void"), 0)
            // "1019" is hex 0x1019 = 4121, which is PUBLIC (1) plus STATIC (8) plus FINAL (16)
            // plus SYNTHETIC (4096). Each access entry is static and takes the instance explicitly
            // as its first parameter "$this". This one returns MutableLiveData and reports the
            // same 32 as the constructor getters.
            execPart74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_favoriteItems\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            // access$parseData takes the instance and a UgcFavoriteItems named response and
            // returns List. These are the parameter and return types of the private parseData in
            // execPart22, with "$this" placed first.
            execPart75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$parseData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel:com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems",
                    "\$this:response", "", "java.util.List"), 0)
            // This accessor returns a primitive int, as does access$getUnknownId$p in execPart85.
            // The rest of the access group return MutableLiveData, List or void.
            execPart76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$getPageSize\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "", "int"), 32)
            execPart77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_defaultFolderLiveData\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_sortItemsLiveData\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_addListEvent\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getSortItemsLiveData",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 52)
            // access$trackAddToCartEvent repeats the Bundle array and source String of the private
            // trackAddToCartEvent in execPart31. "$this" is added to the front of both the type
            // list and the name list so the two stay the same length.
            execPart80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$trackAddToCartEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel:[Landroid.os.Bundle;:java.lang.String",
                    "\$this:items:source", "", "void"), 0)
            execPart81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$trackUgcItemAddToAFCartEvent",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel:java.util.List", "\$this:list", "",
                    "void"), 0)
            // execPart82 to execPart84 return MutableLiveData. The public getters in execPart9 to
            // execPart11, for the copy, move and delete responses, record LiveData instead.
            execPart82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_copyToFolderResponse\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_moveToFolderResponse\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_deleteFromFolderResponse\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$getUnknownId\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "", "int"), 32)
            execPart86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_notifyMeTriggeredList\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            execPart87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$get_favoriteSearchItems\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "\$this", "",
                    "androidx.lifecycle.MutableLiveData"), 32)
            // access$getStatusNotifyMe mirrors the private getStatusNotifyMe in execPart37: the
            // instance first, then the Integer array, returning void.
            execPart88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$getStatusNotifyMe",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel:[Ljava.lang.Integer;",
                    "\$this:productIds", "", "void"), 0)
            // The second parameter keeps the setter name "<set-?>" with a primitive boolean type.
            // The two lists line up as $this: MyListItemsViewModel and <set-?>: boolean.
            execPart89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1019", "access\$setLoadingNextPage\$p",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel:boolean", "\$this:<set-?>", "", "void"),
                    32)
            // After this last assignment, all 90 fields from execPart0 to execPart89 hold a
            // StaticPart. initJoinPoints never reads a field back, so the order of assignments has
            // no effect on the result.
            execPart9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "getCopyToFolderResponse",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel", "", "", "",
                    "androidx.lifecycle.LiveData"), 53)
        }
    }
}
