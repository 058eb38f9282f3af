/*
 * Drives a two-step interest picker for onboarding. At construction it reads a category tree from
 * a JSON string resource. Step 1 offers top-level categories, and the user can select up to three.
 * Step 2 builds one group per selected category, listing that category's subcategories. The UI
 * observes four LiveData holders, and each update replaces the whole state with copies. Calls are
 * meant to run in this order: fillStep1, updateStep1, fillStep2, updateStep2,
 * reportCustomerInterests.
 */
package com.melvovan.mobile.product.onboarding.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.externalapi.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.product.newhome.personalized.sections.interested.CustomerInterestedSpHelper
import com.melvovan.mobile.product.onboarding.model.CustomerInterests
import com.melvovan.mobile.product.onboarding.model.InterestedRequest
import com.melvovan.mobile.product.onboarding.model.toInterestedOption
import com.melvovan.mobile.product.onboarding.views.InterestedOptionsGroupState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext

class InterestedOptionsViewModel(apiService: ApiService) : ViewModel(), ProductComponent {

    companion object {
        /**
         * Cap on step-1 selections. It is enforced by clearing isSelectable on unselected options
         * once the cap is reached, not by rejecting toggles in updateStep1.
         */
        private const val MAX_SELECT_CATEGORIES = 3
    }

    private val step1OptionsLiveData: MutableLiveData<InterestedOptionsGroupState> = MutableLiveData()
    private val step1NextEnableLiveData = MutableLiveData(false)
    private val step2OptionsLiveData: MutableLiveData<List<InterestedOptionsGroupState>> = MutableLiveData()
    private val reportResultLiveData = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    /**
     * The non-null assertion makes construction throw if the API service returns no checkout
     * interface.
     */
    private val checkoutInterface: SecureCheckoutWebsiteInterface = apiService.getSecureCheckoutWebsiteApi()!!
    private val customerInterests: CustomerInterests
    /**
     * Starts empty; the first fillStep1 call builds step 1 because no options exist yet.
     */
    private var currentSessionId = ""

    init {
        // The Application is resolved from the global Koin container, so Koin must already be
        // started with the Application registered before this ViewModel is created.
        val context: Application = GlobalContext.get().get()
        // The category JSON in the resource carries HTML-escaped ampersands
        val rawJson =
            context.getString(R.string.ids_onboarding_interest_category_android).replace("amp;", "")
        // This parse runs outside any try block, so malformed JSON makes the constructor throw.
        customerInterests = Gson().fromJson(rawJson, CustomerInterests::class.java)
    }

    /**
     * This getter and the three below return the same mutable instances, so anything that writes
     * to them shares state with this ViewModel.
     */
    fun getStep1OptionsLiveData(): MutableLiveData<InterestedOptionsGroupState>? {
        try {
            return step1OptionsLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStep1OptionsLiveData", e, "Product")
            return null
        }
    }

    fun getStep1NextEnableLiveData(): MutableLiveData<Boolean>? {
        try {
            return step1NextEnableLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStep1NextEnableLiveData", e, "Product")
            return null
        }
    }

    fun getStep2OptionsLiveData(): MutableLiveData<List<InterestedOptionsGroupState>>? {
        try {
            return step2OptionsLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStep2OptionsLiveData", e, "Product")
            return null
        }
    }

    fun getReportResultLiveData(): MutableLiveData<Boolean>? {
        try {
            return reportResultLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReportResultLiveData", e, "Product")
            return null
        }
    }

    /**
     * Returns true when step 1 has never been built or the session ID has changed since the last
     * build. If an exception occurs it returns false, so fillStep1 keeps the current state.
     */
    private fun isUserChanged(): Boolean {
        try {
            return step1OptionsLiveData.value == null ||
                currentSessionId != MelvoVanAccountManager.getSessionID().orEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isUserChanged", e, "Product")
            return false
        }
    }

    fun fillStep1() {
        try {
            if (!isUserChanged()) {
                return
            }
            // The session is stored first, so a later fillStep1 with the same session returns
            // early and the user's step-1 selections survive.
            currentSessionId = MelvoVanAccountManager.getSessionID().orEmpty()
            step1OptionsLiveData.value = InterestedOptionsGroupState(
                selectedCount = 0,
                optionStates = customerInterests.categories?.mapNotNull {
                    it.toInterestedOption()
                }
            )
            step1NextEnableLiveData.value = false
            // Resets the report flag so a true value from a previous session does not reach
            // observers again.
            reportResultLiveData.value = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fillStep1", e, "Product")
        }
    }

    fun updateStep1(categoryId: String) {
        try {
            // Does nothing until fillStep1 has built step 1. An unknown category ID is also
            // ignored.
            val oldValue = step1OptionsLiveData.value ?: return
            val targetOption =
                oldValue.optionStates?.firstOrNull { it.id == categoryId } ?: return
            val status = !targetOption.isSelected
            val count = if (status) {
                oldValue.selectedCount + 1
            } else {
                oldValue.selectedCount - 1
            }
            val newValue = oldValue.copy(
                selectedCount = count,
                optionStates = oldValue.optionStates.map { newState ->
                    if (categoryId == newState.id) {
                        newState.copy(isSelected = status, isSelectable = true)
                    } else {
                        // Example: two options are selected and the user taps a third, so count
                        // becomes 3. Unselected options get isSelectable false because 3 < 3 is
                        // false, while selected ones stay selectable. Deselecting one brings count
                        // back to 2, and every option becomes selectable again.
                        newState.copy(isSelectable = newState.isSelected || count < MAX_SELECT_CATEGORIES)
                    }
                }
            )
            step1OptionsLiveData.value = newValue
            // Next stays enabled while at least one category is selected.
            step1NextEnableLiveData.value = count > 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStep1", e, "Product")
        }
    }

    fun fillStep2() {
        try {
            // If step 1 was never built, the non-null assertion throws; the exception is caught
            // and step 2 keeps its old value. Groups keep the order of the step-1 options, and
            // each group starts with nothing selected.
            step2OptionsLiveData.value = step1OptionsLiveData.value?.optionStates!!
                .filter {
                    it.isSelected
                }.map {
                    // The category is matched by ID. If none matches, the group's id, name, image
                    // and options are all null.
                    val category = customerInterests.categories?.firstOrNull { c -> c.id == it.id }
                    InterestedOptionsGroupState(
                        id = category?.id,
                        groupName = category?.displayName,
                        selectedCount = 0,
                        imgUrl = category?.iconEnable,
                        optionStates = category?.subCategories?.mapNotNull { s ->
                            s.toInterestedOption()
                        }
                    )
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fillStep2", e, "Product")
        }
    }

    fun updateStep2(groupName: String, subCategoryId: String?) {
        try {
            val oldValue = step2OptionsLiveData.value ?: return
            val targetGroup = oldValue.firstOrNull { it.groupName == groupName } ?: return
            // A null subCategoryId means the whole group was tapped. If nothing is selected, every
            // option is selected and count becomes the option count. Otherwise all options are
            // cleared. Example: with 2 of 5 selected, a tap clears the group to 0.
            val newValue = if (subCategoryId == null) {
                val isSelectAll = targetGroup.selectedCount == 0
                targetGroup.copy(
                    selectedCount = if (isSelectAll) targetGroup.optionStates!!.size else 0,
                    optionStates = targetGroup.optionStates?.map { newState -> newState.copy(isSelected = isSelectAll) }
                )
            } else {
                // An ID that is not found defaults to selected, so count drops by one even though
                // no option changes.
                val selected = targetGroup.optionStates?.firstOrNull { it.id == subCategoryId }?.isSelected ?: true
                val status = !selected
                val count = if (status) {
                    targetGroup.selectedCount + 1
                } else {
                    targetGroup.selectedCount - 1
                }
                targetGroup.copy(
                    selectedCount = count,
                    optionStates = targetGroup.optionStates!!.map { newState ->
                        if (newState.id == subCategoryId) {
                            newState.copy(isSelected = status)
                        } else {
                            newState
                        }
                    }
                )
            }
            // Every group whose groupName matches is replaced with newValue, and all other groups
            // are kept as they are.
            step2OptionsLiveData.update {
                map { newState ->
                    if (newState.groupName == groupName) {
                        newValue
                    } else {
                        newState
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateStep2", e, "Product")
        }
    }

    fun reportCustomerInterests() {
        // IDs are collected per group as the category ID followed by its selected subcategory IDs.
        // Example: group A with a1 and a2 selected gives [A, a1, a2]. The group ID is added even
        // when none of its subcategories is selected.
        val interestedIds = arrayListOf<String>()
        step2OptionsLiveData.value?.forEach { option ->
            interestedIds.add(option.id!!)
            option.optionStates?.filter { it.isSelected && it.id != null }
                ?.forEach { interestedIds.add(it.id!!) }
        }
        // The request runs on the IO scheduler and its result is delivered on the main thread. The
        // session ID is sent as customerId.
        disposables.add(checkoutInterface.postCustomerInterests(
            InterestedRequest(
                customerId = MelvoVanAccountManager.getSessionID(),
                categories = interestedIds
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a successful post calls setInterestFinished. Success and failure both
                    // set the result to true, so observers go on either way.
                    CustomerInterestedSpHelper.setInterestFinished()
                    reportResultLiveData.value = true
                },
                {
                    reportResultLiveData.value = true
                }
            ))
    }

    override fun onCleared() {
        // Disposes a pending request so its callbacks do not write LiveData after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
