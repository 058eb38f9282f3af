/*
 * Holds a product carousel's refresh, page-creation, selection and scroll values as Compose
 * snapshot state, so composables that read a property recompose when it changes. Each public
 * property wraps one private mutableStateOf holder. Its getter returns the holder's value, or
 * reports through HandleExceptionUtils and returns false or 0 if the read throws; its setter
 * reports a failed write and drops it. processIntent turns a Refresh intent into isNeedRefresh =
 * true, and the flag stays set until resetIsNeedRefresh clears it. pageOnCreate and
 * resetIsPageOnCreate set and clear isPageOnCreate the same way.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import androidx.compose.runtime.mutableStateOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductComponent
import timber.log.Timber

class DealsForYouViewModel : BaseProductCarouselViewModel(), ProductComponent {
    /**
     * Plain field, not snapshot state, so changing it never triggers recomposition; nothing in
     * this class reads or writes it.
     */
    var eventUploaded = false

    /**
     * Starts true, but the getter's failure fallback is false, so a failed read yields false
     * rather than the initial value.
     */
    private val isRatingShowState = mutableStateOf(true)

    override var isRatingShow: Boolean
        get() = try {
            isRatingShowState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRatingShow", e, "Product")
            false
        }
        set(value) {
            try {
                isRatingShowState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setRatingShow", e, "Product")
            }
        }

    /**
     * Set by a Refresh intent and cleared only by resetIsNeedRefresh or a direct write;
     * processIntent itself never clears it.
     */
    private val isNeedRefreshState = mutableStateOf(false)

    var isNeedRefresh: Boolean
        get() = try {
            isNeedRefreshState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNeedRefresh", e, "Product")
            false
        }
        set(value) {
            try {
                isNeedRefreshState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNeedRefresh", e, "Product")
            }
        }

    /**
     * Raised by pageOnCreate and lowered by resetIsPageOnCreate; both just write this holder
     * through the isPageOnCreate setter.
     */
    private val isPageOnCreateState = mutableStateOf(false)

    var isPageOnCreate: Boolean
        get() = try {
            isPageOnCreateState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPageOnCreate", e, "Product")
            false
        }
        set(value) {
            try {
                isPageOnCreateState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPageOnCreate", e, "Product")
            }
        }

    /**
     * The setter stores any Int as given, including negatives, with no check against a list's
     * size.
     */
    private val savedSelectedIndexState = mutableStateOf(0)

    var savedSelectedIndex: Int
        get() = try {
            savedSelectedIndexState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSavedSelectedIndex", e, "Product")
            0
        }
        set(value) {
            try {
                savedSelectedIndexState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSavedSelectedIndex", e, "Product")
            }
        }

    /**
     * Index and offset pairs for the products list and the chips row all start at 0, and a failed
     * read also returns 0, so a caller cannot tell a read failure from an unscrolled list.
     */
    private val productsScrollIndexState = mutableStateOf(0)

    var productsScrollIndex: Int
        get() = try {
            productsScrollIndexState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsScrollIndex", e, "Product")
            0
        }
        set(value) {
            try {
                productsScrollIndexState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductsScrollIndex", e, "Product")
            }
        }

    private val productsScrollOffsetState = mutableStateOf(0)

    var productsScrollOffset: Int
        get() = try {
            productsScrollOffsetState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsScrollOffset", e, "Product")
            0
        }
        set(value) {
            try {
                productsScrollOffsetState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setProductsScrollOffset", e, "Product")
            }
        }

    private val chipsScrollIndexState = mutableStateOf(0)

    var chipsScrollIndex: Int
        get() = try {
            chipsScrollIndexState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getChipsScrollIndex", e, "Product")
            0
        }
        set(value) {
            try {
                chipsScrollIndexState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setChipsScrollIndex", e, "Product")
            }
        }

    private val chipsScrollOffsetState = mutableStateOf(0)

    var chipsScrollOffset: Int
        get() = try {
            chipsScrollOffsetState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getChipsScrollOffset", e, "Product")
            0
        }
        set(value) {
            try {
                chipsScrollOffsetState.value = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setChipsScrollOffset", e, "Product")
            }
        }

    /**
     * Only ProductIntent.Refresh has an effect; every other intent is logged and ignored. Setting
     * isNeedRefresh writes snapshot state, so readers recompose and see true.
     */
    override fun processIntent(intent: ProductIntent) {
        try {
            when (intent) {
                is ProductIntent.Refresh -> this.isNeedRefresh = true
                else -> {
                    Timber.d("Do Nothing")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e, "Product")
        }
    }

    /**
     * Clears the flag raised by a Refresh intent; calling it when the flag is already false just
     * writes false again.
     */
    fun resetIsNeedRefresh() {
        try {
            this.isNeedRefresh = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetIsNeedRefresh", e, "Product")
        }
    }

    /**
     * Sets isPageOnCreate to true; repeated calls leave it true until resetIsPageOnCreate runs.
     */
    fun pageOnCreate() {
        try {
            this.isPageOnCreate = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pageOnCreate", e, "Product")
        }
    }

    /**
     * Returns isPageOnCreate to its initial false.
     */
    fun resetIsPageOnCreate() {
        try {
            this.isPageOnCreate = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetIsPageOnCreate", e, "Product")
        }
    }
}
