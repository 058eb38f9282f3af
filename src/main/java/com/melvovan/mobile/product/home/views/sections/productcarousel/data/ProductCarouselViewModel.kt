/*
 * Keeps the same snapshot-backed flags and scroll positions as the deals carousel model, plus a
 * live map of impressed keys and control of the top-section skeleton. Each property reads and
 * writes one private Compose state holder inside a try, and returns false, 0 or null when a read
 * fails. processIntent raises isNeedRefresh on Refresh. On the two skeleton intents it passes
 * updateState a transform that sets topSectionsLoadingState to InitLoading or None. The refresh
 * and page-creation flags stay set until their reset methods run.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.LoadingState
import timber.log.Timber

class ProductCarouselViewModel : BaseProductCarouselViewModel(), ProductComponent {
    /**
     * Plain field outside snapshot state, so writing it never recomposes; this class itself never
     * touches it.
     */
    var eventUploaded = false

    /**
     * Its initial value of true differs from the getter's failure fallback of false.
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
     * Raised only by the Refresh intent here and lowered by resetIsNeedRefresh.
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
     * Toggled by pageOnCreate and resetIsPageOnCreate; composables reading it recompose on each
     * change.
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
     * The setter stores any Int as given, with no range check against a list's size.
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
     * Index and offset for the products list, with the same pair for the chips row below. All
     * start at 0 and fall back to 0 on a failed read, so a failure looks like an unscrolled list.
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
     * Snapshot map, so adding or changing an entry recomposes readers. Keys are whatever strings
     * callers choose, and a missing key reads as null, not false.
     */
    private val impressedMap = mutableStateMapOf<String, Boolean>()
    /**
     * Returns the same map instance every time, so callers mutate the live state; null is returned
     * only if the try fails.
     */
    val impressed: SnapshotStateMap<String, Boolean>?
        get() = try {
            impressedMap
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getImpressed", e, "Product")
            null
        }

    /**
     * Refresh only sets a flag. The skeleton intents go through updateState, whose lambda receives
     * the current state and returns its replacement. Any other intent is logged and ignored.
     */
    override fun processIntent(intent: ProductIntent) {
        try {
            when (intent) {
                is ProductIntent.Refresh -> this.isNeedRefresh = true
                is ProductIntent.ShowSkeletonOnTopSection -> updateState {
                    // If the copy fails, the lambda reports the error and keeps the current state.
                    try {
                        // Only topSectionsLoadingState changes; the copy keeps every other field
                        // of the current state.
                        copy(topSectionsLoadingState = LoadingState.InitLoading)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("processIntent\$lambda\$0", e, "Product")
                        this
                    }
                }

                is ProductIntent.HideSkeletonOnTopSection -> updateState {
                    // Switches back to LoadingState.None; a failure keeps the current state, the
                    // same as for the show branch.
                    try {
                        copy(topSectionsLoadingState = LoadingState.None)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("processIntent\$lambda\$1", e, "Product")
                        this
                    }
                }

                else -> {
                    Timber.d("Do Nothing")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processIntent", e, "Product")
        }
    }

    /**
     * Clears the flag set by a Refresh intent; nothing else in this class lowers it.
     */
    fun resetIsNeedRefresh() {
        try {
            this.isNeedRefresh = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetIsNeedRefresh", e, "Product")
        }
    }

    /**
     * Sets isPageOnCreate; calling it again while it is set just writes true again.
     */
    fun pageOnCreate() {
        try {
            this.isPageOnCreate = true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pageOnCreate", e, "Product")
        }
    }

    /**
     * Restores isPageOnCreate to its initial false.
     */
    fun resetIsPageOnCreate() {
        try {
            this.isPageOnCreate = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetIsPageOnCreate", e, "Product")
        }
    }
}
