/*
 * Holds the state behind an address entry form. It loads the form definition for each country and
 * address type and caches it, checks what the user types, and drives dropdowns that depend on each
 * other. When the shipping address API is used, getAddressForm fetches or reuses the form, posts
 * it to getAddressFormResult, and stores it in addressForm. It then loads the top-level dropdown
 * list and rebuilds childChain, which maps each parent field to its dependent dropdown. Each list
 * load fills cityStateList, picks an entry in selectedCityState from the current address, and
 * finally posts onGetStatCityCompleted. Address capture lookups run as coroutines, and
 * verifyAddress decides between reporting a verification state and starting verification.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.formatByPattern
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.api.NationalAddressResponse
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.model.Field
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.domain.convertor.getCurrentKeyboardInputLanguage
import com.melvovan.mobile.prepay.shipping.shippingaddress.actions.ShippingAddressFormAction
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.FormatPattern
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IAddressFormService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.VerificationState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.getInputOrNullByKey
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.isFieldRequired
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.isMapCityInTheCityList
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setHintEx
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.setPlaceholderEx
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.HttpException
import timber.log.Timber
import java.util.regex.Pattern

/**
 * addressType is lateinit, so it must be assigned before any method that reads it, including
 * getAddressForm, verifyAddress and the capture methods.
 */
@Suppress("UnnecessaryVariable")
open class ShippingAddressFormViewModel(
  addressFormService: IAddressFormService
) : LifecycleViewModel(), CheckoutComponent {
  /**
   * Supplies the shipping and billing form definitions that getAddressForm fetches and caches.
   */
  val addressFormService = addressFormService
  val onPopupAddressList = Delegate1.create<List<AddressItem>>()
  val onAddressDetailRetrieved = Delegate2.create<Address, Boolean>()
  val onAddressDetailRetrievedFromMap = Delegate2.create<Address, Boolean>()
  /**
   * validateRegex and hasShortAddressError read the current value of this LiveData. Because
   * postValue is delivered on the main thread later, they only see a form after that delivery has
   * happened.
   */
  val getAddressFormResult: MutableLiveData<ViewData<AddressFormModel>> = MutableLiveData()
  val onPopupShortAddressList = Delegate1.create<NationalAddressResponse>()
  /**
   * findShortAddress sends ShowLoadingDialog through this delegate before it starts the lookup.
   */
  val actionctionDelegate = Delegate1.create<ShippingAddressFormAction>()

  /**
   * Keyed by "countryCode@addressType", for example "US@Shipping". Only successful,
   * already-decorated results are stored here, and the cache is emptied in onCleared.
   */
  private val cachedAddressForm = mutableMapOf<String, ViewData<AddressFormModel>>()
  /**
   * validateRegexAndAPI treats only true as a short-address error, so both false and null let the
   * regex check run.
   */
  internal var hasShortAddressError: Boolean? = false

  /**
   * Records the format watcher added to each EditText so removeAllTextWatchers can detach it when
   * the ViewModel is cleared.
   */
  private val textWatcherMap = hashMapOf<EditText, TextWatcher>()

  /**
   * This code is substituted for "{0}" in dataset URLs and is used for the short-address key
   * check. getAddressForm overwrites it on every call.
   */
  private var selectedCountryCode: String = "US"

  /**
   * Maps a dropdown field key to the options loaded from that field's dataset URL.
   */
  val cityStateList: MutableMap<String, List<CityStateItem>> = mutableMapOf()
  /**
   * Maps a dropdown field key to its chosen option. clearChildNode removes entries from here when
   * a parent changes.
   */
  val selectedCityState: MutableMap<String, CityStateItem> = mutableMapOf()

  /**
   * Maps a parent key to the key of its dependent dropdown field. Because it is a map, a parent
   * with several dropdown children keeps only the last one added.
   */
  private val childChain: MutableMap<String, String> = mutableMapOf()

  /**
   * Posted once a dropdown load chain ends: on success, on error, or when there is nothing to
   * load.
   */
  val onGetStatCityCompleted = MutableLiveData<Unit>()
  private fun clearCache() {
    cachedAddressForm.clear()
  }

  /**
   * Either fetches the form or reuses the cached one, posts it either way, and then runs the
   * dropdown setup through onCompleted.
   */
  fun getAddressForm(countryCode: String) {
    this.selectedCountryCode = countryCode
    val key = this.selectedCountryCode + "@" + this.addressType
    val formLiveData = this.cachedAddressForm[key]
    // Does nothing unless usingShippingAddressAPI is set. data is non-null here because both paths
    // pass a success result built from a copied model.
    val onCompleted = { value: ViewData<AddressFormModel> ->
      if (this.usingShippingAddressAPI) {
          this.addressForm = value.data!!
          this.getTopLevelCityStateList()
          this.clearChildNode("countryCode")
          this.createChildChain()
      }
    }
    if (this.cachedAddressForm[key] == null) {
      this.addressFormService
        .let {
          // With the shipping address API, the shipping form is requested whatever addressType is.
          if(this.usingShippingAddressAPI){
            it.getShippingAddressForm(countryCode)
          }else {
            when (this.addressType) {
              ShippingType.Shipping -> it.getShippingAddressForm(countryCode)
              else -> it.getBillingAddressForm(countryCode)
            }
          }
        }
        .compose(this.observableToMain())
        .subscribe(
          { value ->
            val data = ViewData<AddressFormModel>(ViewData.Status.SUCCESS,
              value.copy(
                fields = value.fields?.map { item ->
                  if (item?.required == true) {
                    // A required field gets " *" appended to its title. For example, title "City"
                    // with a null placeholder produces title "City *" and placeholder "City *".
                    val title = if (item?.title != null) item?.title + " *" else null
                    val placeholder = if (item?.placeholder != null) {
                      item?.placeholder + " *"
                    } else {
                      item?.title?.let { it + " *" }
                    }
                    return@map item.copy(placeholder = placeholder, title = title)
                  } else {
                    return@map item
                  }
                }))
            // The decorated form is cached, so later calls for the same key skip the network and
            // do not append a second " *".
            this.cachedAddressForm[key] = data
            this.getAddressFormResult.postValue(data)
            onCompleted(data)
          },
          {
            // Errors are not cached, so the next call for this key tries the network again. The
            // HTTP status code is attached only when the throwable is an HttpException.
            this.getAddressFormResult.postValue(
              ViewData(ViewData.Status.ERROR,
                null,
                it.localizedMessage,
                (it as? HttpException)?.code()
              )
            )
          }
        )
    } else {
      // A cache hit posts the same object again and re-runs onCompleted, so the dropdown lists are
      // reloaded.
      this.getAddressFormResult.postValue(formLiveData)
      formLiveData?.let { onCompleted(it) }
    }
  }

  /**
   * Resolves CheckoutPALApi from the Koin root scope and runs findAddressBlock in viewModelScope,
   * so the lookup is cancelled when the ViewModel is cleared.
   */
  fun findAddress(text: String, countryCode: String, languageCode: String) {
    (this as KoinComponent).getKoin().scopeRegistry.rootScope.apply {
      val api: CheckoutPALApi = get(CheckoutPALApi::class, null, null)
      viewModelScope.launch {
        findAddressBlock(api = api,
          searchText = text,
          countryCode = countryCode,
          languageCode = languageCode
        )
      }
    }
  }

  /**
   * Works like findAddress but looks inside a container id, which capture results use for grouped
   * entries.
   */
  fun findAddressInContainer(containerId: String, countryCode: String, languageCode: String) {
    (this as KoinComponent).getKoin().scopeRegistry.rootScope.apply {
      val api: CheckoutPALApi = get(CheckoutPALApi::class, null, null)
      viewModelScope.launch {
        findAddressInContainerBlock(api = api,
          countryCode = countryCode,
          languageCode = languageCode,
          containerId = containerId
        )
      }
    }
  }

  /**
   * A known short-address error takes priority over the field's regex rules. The localized message
   * is returned, or null when context is null.
   */
  fun validateRegexAndAPI(key: String?, input: String?, context: Context?): String? {
    if (this.isShortAddressKey(key, this.selectedCountryCode) && this.hasShortAddressError == true) {
      return context?.getString(R.string.ids_txt_invalid_short_address)
    }
    return this.validateRegex(key, input)
  }

  /**
   * Checks input against the validation list of the field whose key matches, in the most recently
   * posted form. The first failing rule's error is returned, and null means no rule failed or the
   * field has no rules.
   */
  fun validateRegex(key: String?, input: String?): String? {

    val fieldModel = this.getAddressFormResult.value?.data?.fields?.firstOrNull {
      return@firstOrNull it?.key == key
    }

    val validList = fieldModel?.validation
    if (validList != null) {

      validList.forEach { item ->
        val filtered = item?.let {
          if (it.filterRegex != null) {
            val regex = Regex(it.filterRegex)
            return@let input?.replace(regex, "")
          } else {
            return@let input
          }
        }
        item?.let {
          if (it.regex != null) {
            // Uses find(), so the rule passes if its regex matches any part of the filtered input.
            val pattern = Pattern.compile(it.regex)
            val matcher = filtered?.let { withValue -> pattern.matcher(withValue) }
            if (matcher != null) {
              // A failed match on a rule whose error is null does not stop validation, and the
              // next rule is checked.
              if (!matcher.find() && item.error != null) {
                return item.error
              }
            } else {
              // When input is null there is no matcher, so this rule's error is returned directly.
              return item.error
            }
          }
        }
      }
    }
    return null
  }

  /**
   * Returns the segment lengths split on '-'. For example, "##-###-##" gives [2, 3, 2] with
   * separator '-'. A pattern without both '#' and '-' gives null.
   */
  fun convertFormatPattern(pattern: String?): FormatPattern? {
    var formatPattern: FormatPattern? = null
    try {
      if (pattern != null && pattern.contains('#') && pattern.contains('-')) {
        val intArr = pattern.split("-").map { it.length }.toIntArray()
        return FormatPattern(intArr, '-')
      }
    } catch (ex: Exception) {
    }
    return formatPattern
  }

  /**
   * 根據傳入的pattern, 規則是 ##-###-##, 數字間都是依 "-"的 char做分隔符號
   */
  fun formatFormIfNeeded(field: Field?, view: TextInputLayout) {
    // Every call adds another FormatTextWatcher to the field's EditText.
    view.editText?.addFormatTextWatcher(field?.formatPattern)
  }

  /**
   * The watcher is recorded in textWatcherMap so it can be removed in onCleared.
   */
  private fun EditText.addFormatTextWatcher(formatPattern: String?) {
    val watcher = FormatTextWatcher(formatPattern, this)
    this.addTextChangedListener(watcher)
    this@ShippingAddressFormViewModel.textWatcherMap[this] = watcher
  }

  /**
   * The hint shows the title, or the placeholder when there is no title.
   */
  fun updateTitleAndHolder(field: Field?, view: TextInputLayout) {
    field?.let {
      view.setHintEx(it.title ?: it.placeholder)
      view.setPlaceholderEx(it.placeholder)
    }
  }

  /**
   * Only "SA" checks the city against the loaded "city" dropdown list; every other country counts
   * as valid.
   */
  fun isCityValid(city: String?, countryCode: String?): Boolean {
    if (countryCode == "SA") {
      return isMapCityInTheCityList(city ?: "", "city")
    } else {
      return true
    }
  }

  /**
   * Acts only when the address has a non-blank value for this field's key. It fills the text
   * through the field's format pattern, shows the input container, hides the contextual link, and
   * sets up the length counter and instructions.
   */
  fun fillForm(
    address: Address?,
    field: Field?,
    view: TextInputLayout,
    container: FrameLayout
  ) {
    if (address != null) {
      val map = AddressFormFragmentR.keyAccessor
      val currentValue = map[field?.key]?.let { get ->
        get(address)
      }
      currentValue?.let {
        val addressValue = currentValue?.takeIf(String::isNotNullOrBlank)
        addressValue?.let { a ->
          view.editText?.setText(formatByPattern(a, field?.formatPattern))

          val cLayout: View = container.findViewById(R.id.text_input_container)
          cLayout.visibility = View.VISIBLE
          val linkView: View = container.findViewById(R.id.text_input_contextual_link)
          linkView.visibility = View.GONE
          val filterPython: TextView = container.findViewById(R.id.input_filter)

          if (field != null && field.maxlength != null) {
            val filterString = field.maxlength
            val filterValue = filterString?.toInt()
            filterPython.visibility = View.VISIBLE
            val inputPython: TextInputEditText = container.findViewById(R.id.input_edit_text)
            // The counter starts from the current text length, for example "5 / 40", and
            // LengthFilter caps the input at maxlength.
            filterPython.text = "${inputPython.length()} / $filterValue"
            inputPython.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(filterValue ?: 0))

            val et: TextView = container.findViewById(R.id.input_edit_text)
            // Adds a TextLengthCounterWatcher that is given the counter view and the same limit.
            et.addTextChangedListener(TextLengthCounterWatcher(filterPython, filterValue ?: 0))
          } else {
            filterPython.visibility = View.GONE
          }

          val explanation: TextView = container.findViewById(R.id.input_layout_explanation)

          // Instructions are shown under the field only when the form defines them; otherwise the
          // explanation view is hidden.
          if (field != null && field.instructions != null) {
            val instructionString = field.instructions
            val instructionValue = instructionString
            explanation.visibility = View.VISIBLE
            explanation.text = instructionValue
          } else {
            explanation.visibility = View.GONE
          }
        }
      }
    }
  }

  /**
   * Runs the request on the IO scheduler and delivers results on the Android main thread.
   */
  private fun <T> observableToMain(): ObservableTransformer<T, T> {
    return ObservableTransformer { observable ->
      observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }
  }

  /**
   * Releases the cached forms and detaches the format watchers so no EditText keeps a reference to
   * this ViewModel.
   */
  override fun onCleared() {
    super.onCleared()
    clearCache()
    removeAllTextWatchers()
  }

  private fun removeAllTextWatchers() {
    // runCatching swallows any exception thrown while the watchers are removed.
    runCatching {
      textWatcherMap.forEach { (tw, l) ->
        tw.removeTextChangedListener(l)
      }
    }
  }

  var address: Address? = null
    set(value) {
      field = value
      // Tries to select the regionName option by code first and by name only if no code matches.
      // Neither works until cityStateList["regionName"] is loaded; getTopLevelCityStateList
      // retries this after loading.
      if (value != null) {
        val simpleKey = "regionName"
        val regionName = value.regionName
        simpleKey?.let {
          regionName?.let {
            this.setSelectionByCode(simpleKey, regionName)
            if (this.selectedCityState[simpleKey] == null) {
              this.setSelection(simpleKey, regionName)
            }
          }
        }
      }
    }

  /**
   * When non-null, verifyAddress compares the inputs against this address and reports an unchanged
   * one as verified by the retrieval service.
   */
  internal var retrieveAddress: Address? = null

  //flag to use shipping address api or not
  var usingShippingAddressAPI = false

  lateinit var addressType: ShippingType

  /**
   * Set only in getAddressForm's onCompleted. The dropdown methods read it, so they require the
   * shipping address API flag and a loaded form.
   */
  lateinit var addressForm: AddressFormModel

  private fun createChildChain() {
    //loop the form fields and retrieve the parent relationship for dropdown fields in Address form fields
    //then store it in childChain for the chaining in clearChildNode
    this.childChain.clear()
    this.addressForm.fields?.forEach { field ->
      if (field?.type == "dropdown" && field?.key != null) {
        val parentKey = field?.parentKey
        if (parentKey != null) {
          // For example, a dropdown "city" whose parentKey is "regionName" adds the entry
          // regionName → city.
          this.childChain += Pair(parentKey, field!!.key!!)
        }
      }
    }
  }

  private fun getTopLevelCityStateList() {
    // load the list of the dropdown field whose parent is the country, otherwise report completion
    val field = this.addressForm.fields?.firstOrNull { return@firstOrNull it?.parentKey == "countryCode" && it?.type == "dropdown" }
    // The dataset is a URL template in which "{0}" becomes the selected country code.
    val url = field?.dataset?.replace("{0}", this.selectedCountryCode)
    if (field != null && url != null) {
      this.get<AddressApi>().getTopLevelCityStateList(url)
        .compose(schedulers())
        .subscribe({ it ->
          var matchedByCode = false
          field.key?.let { key ->
            this.cityStateList[key] = it
            this.address?.let {
              val map = AddressFormFragmentR.keyAccessor
              val currentValue = map[key]?.let { get ->
                get(it)
              }
              currentValue?.let {
                this.setSelectionByCode(key, currentValue)
                // setSelectionByCode already started the subordinate load, and that load posts
                // completion itself.
                matchedByCode = this.selectedCityState[key] != null
                if (this.selectedCityState[key] == null) {
                  // Falls back to matching by name. setSelection loads the child list without
                  // posting and clears the child selections.
                  this.setSelection(key, currentValue)
                }
              }
            }
          }
          // Completion is posted here unless the code matched; a code match posts it later from
          // the subordinate list load.
          if (!matchedByCode) {
            this.onGetStatCityCompleted.postValue(Unit)
          }
        }, {
          // Completion is posted even on failure, so observers waiting on the load are released.
          Timber.e(it)
          this.onGetStatCityCompleted.postValue(Unit)
        })
    } else {
      this.onGetStatCityCompleted.postValue(Unit)
    }
  }

  /**
   * Walks from the parent's child down the chain and removes each selection, keeping the parent's
   * own selection. For example, with countryCode → regionName → city,
   * clearChildNode("countryCode") removes regionName and city.
   */
  private fun clearChildNode(parent: String) {
    Timber.i("onAddressDetailRetrieved clearChildNode: $parent")
    var startNode: String? = this.childChain[parent] // next Node
    while (startNode != null) {
      this.selectedCityState.remove(startNode)
      startNode = this.childChain[startNode]
    }
  }

  /**
   * Matches on the option's value. A match starts the child list load with posting enabled.
   */
  private fun setSelectionByCode(key: String, code: String) {
    this.cityStateList[key]?.find { it.value == code }?.let {
      this.selectedCityState[key] = it
      this.getSubordinateCityStateList(key)
    }
  }

  /**
   * Delegates to the map extension, which checks the given key's loaded list.
   */
  fun isMapCityInTheCityList(city: String, key: String): Boolean {
    return cityStateList.isMapCityInTheCityList(key, city)
  }

  /**
   * Matches by name through isMatched and loads the child list without posting completion. By
   * default it also clears the selections below this key.
   */
  fun setSelection(key: String, name: String, isClearChildren: Boolean = true) {
    this.cityStateList[key]?.find {
      return@find it.isMatched(name)
    }?.let {
      this.selectedCityState[key] = it
      this.getSubordinateCityStateList(key, doPostValue = false)
      if (isClearChildren) this.clearChildNode(key)
    }
  }

  /**
   * Loads the list for the field whose parentKey is key. The URL is filled with the country code
   * as "{0}" and the parent's selected code as "{1}", or an empty string if that code is null.
   * Loading the list also selects the address's value in it by code, which can start the next
   * level down.
   */
  private fun getSubordinateCityStateList(key: String, doPostValue: Boolean = true) {
    val field = this.addressForm.fields?.firstOrNull { it?.parentKey == key }
    if (field != null) { //subordinate comboBox exist!
      val nodeName = this.selectedCityState[key]
      // When nothing is selected for key, or the field has no dataset, nothing is loaded and
      // nothing is posted.
      nodeName?.let {
        val subUrl = field.dataset?.replace("{0}", this.selectedCountryCode)?.replace("{1}", nodeName.code ?: "")

        if (subUrl != null) {
          this.get<AddressApi>().getTopLevelCityStateList(subUrl).compose(schedulers())
            .subscribe({ it ->
              field.key?.let { key ->
                this.cityStateList[key] = it
                this.address?.let {
                  val map = AddressFormFragmentR.keyAccessor
                  val currentValue = map[key]?.let { get ->
                    get(it)
                  }
                  currentValue?.let {
                    this.setSelectionByCode(key, currentValue)
                  }
                }
              }
              if (doPostValue) this.onGetStatCityCompleted.postValue(Unit)
            }, {
              Timber.e(it)
              if (doPostValue) this.onGetStatCityCompleted.postValue(Unit)
            })
        }
      }

    } else {
      // The chain has no deeper dropdown, so completion is posted regardless of doPostValue.
      this.onGetStatCityCompleted.postValue(Unit) //endPoint
    }

  }

  /**
   * Returns true only for "SA" forms that contain a deliveryInstruction field.
   */
  fun showShortAddressField(
    countryCode: String,
    addressFormModel: AddressFormModel
  ): Boolean {
    // Only display short addresses for specific regions.
    if (countryCode != "SA") return false
    addressFormModel.fields?.forEach { field ->
      if (field?.key == "deliveryInstruction") {
        return true
      }
    }
    return false
  }

  /**
   * Under "SA", the deliveryInstruction field holds the short address.
   */
  fun isShortAddressKey(key: String?, countryCode: String?): Boolean {
    return countryCode == "SA" && key == "deliveryInstruction"
  }

  fun findShortAddress(text: String, languageCode: String) {
    // The loading dialog is requested before the coroutine starts, so it shows while
    // findShortAddressBlock runs.
    this.actionctionDelegate?.invoke(ShippingAddressFormAction.ShowLoadingDialog)
    viewModelScope.launch {
      findShortAddressBlock(languageCode = languageCode,
        text = text
      )
    }
  }

  /**
   * A successful response with at least one mapped address is never an error. Otherwise it is an
   * error only when the current form marks deliveryInstruction as required, and never when no form
   * has been posted.
   */
  fun hasShortAddressError(nationalAddressResponse: NationalAddressResponse): Boolean {
    if (nationalAddressResponse.success == true && !nationalAddressResponse.mappedAddresses.isNullOrEmpty()) {
      return false
    }
    getAddressFormResult.value?.data?.fields?.let { fields ->
      return fields.isFieldRequired(key = "deliveryInstruction")
    }
    return false
  }

  fun findCaptureAddressList(
    context: Context?,
    text: String,
    selectedCountryCode: String?,
    isFocus: Boolean,
    onCaptureEnable: () -> Unit
  ) {
    // A lookup runs only for a focused Shipping field with non-blank text in a country where
    // capture is enabled.
    if (isCaptureEnabled(selectedCountryCode) &&
      isFocus &&
      text.isNotBlank() &&
      this.addressType == ShippingType.Shipping
    ) {
      // Prefers the keyboard's input language and falls back to the account language.
      val languageCode: String =
        getCurrentKeyboardInputLanguage(context) ?: MelvoVanAccountManager.getLanguageCode()
      // A null country falls back to "US". onCaptureEnable runs right after the lookup is
      // launched, not after it finishes.
      findAddress(text, selectedCountryCode ?: "US", languageCode)
      onCaptureEnable.invoke()
    }
  }

  /**
   * get capture address detail
   */
  fun getCaptureAddress(
    context: Context?, selectedCountryCode: String, id: String,
    isContainer: Boolean
  ) {
    // Capture applies only to shipping addresses in countries where it is enabled.
    if (this.addressType != ShippingType.Shipping || !isCaptureEnabled(selectedCountryCode)) {
      Timber.i("get capture address: addressType is not shipping, id: $id")
      return
    }
    // Container ids open a nested list of results; any other id retrieves the address detail.
    if (isContainer) {
      Timber.i("get capture address: get capture address list, id: $id")
      val languageCode: String =
        getCurrentKeyboardInputLanguage(context) ?: MelvoVanAccountManager.getLanguageCode()
      findAddressInContainer(id, selectedCountryCode, languageCode)
    } else {
      Timber.i("get capture address: retrieve ld is true and retrieve matchable address on shipping address form, id: $id")
      (this as KoinComponent).getKoin().scopeRegistry.rootScope.apply {
        val api: CheckoutPALApi = get(CheckoutPALApi::class, null, null)
        viewModelScope.launch {
          getCaptureAddressBlock(checkoutPALApi = api,
            id = id,
            selectedCountryCode = selectedCountryCode
          )
        }
      }
    }
  }

  /**
   * verification logic:
   *  1. need to verify: a checked field differs from the address, or there is no retrieved
   *     address and the current address is not verified
   *        1.1 if verification is not enabled for the region, set verification status to NotVerified
   *        1.2 otherwise verify
   *  2. no need to verify with a retrieved address:
   *        verification status: VerifiedByLoqate
   *  3. no need to verify otherwise:
   *        verification status: address verification status, or NotVerified if it has none
   */
  fun verifyAddress(
    selectedCountryCode: String,
    itemList: ArrayList<TextInputLayout>,
    onCompletion: (String?) -> Unit,
    onVerify: () -> Unit
  ) {
    // verification only works under shipping
    if (addressType != ShippingType.Shipping) {
      onCompletion.invoke(null)
      return
    }
    // The stored state as a string, or NotVerified when the address or its state is null. Case 3
    // reports this value.
    val verificationState =
      this.address?.verificationState?.toString() ?: VerificationState.NotVerified.value
    val isEnabled = isVerifyEnabled(selectedCountryCode)
    val isEnglishAddress = this.retrieveAddress
    // The comparison base is retrieveAddress, then address, then an empty Address. With an empty
    // Address, any non-blank checked input counts as a change.
    val isNeedToVerifyByField = isNeedToVerifyAddress(
      address = isEnglishAddress ?: this.address ?: Address(),
      itemList = itemList,
      fieldCheckList = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>(
        PrepayConfig::class,
        null,
        null
      ).getVerifyList().orEmpty()
    )
    // shouldVerify = need to verify by field comparison + (no retrieved address and not verified address)
    val shouldVerify = isNeedToVerifyByField ||
      (isEnglishAddress == null && (this.address != null && this.address?.verificationState.toString() !in setOf(
        VerificationState.VerifiedByCustomer.value,
        VerificationState.VerifiedByLoqate.value
      )))
    // Example: with no retrieved address, an address verified by the customer and unchanged
    // checked fields, this reaches case 3 and reports that state.
    when {
      shouldVerify -> {
        // 1. need to verify
        if (!isEnabled) {
          // 1.1. not support verification
          onCompletion.invoke(VerificationState.NotVerified.value)
        } else {
          // 1.2. supported verification
          onVerify.invoke()
        }
      }

      // 2. no need to verify with a retrieved address
      isEnglishAddress != null -> {
        onCompletion.invoke(VerificationState.VerifiedByLoqate.value)
      }

      // 3. no need to verify and previous verification status
      else -> {
        // 3.1 verification status = address verification status
        onCompletion.invoke(verificationState)
      }
    }
  }

  /**
   * Matches each layout to a field key through its contentDescription, and returns true if any
   * checked key has a non-blank input that differs from the address.
   */
  private fun isNeedToVerifyAddress(
    address: Address,
    itemList: ArrayList<TextInputLayout>,
    fieldCheckList: List<String>
  ): Boolean {
    val fieldList = itemList.filter { input ->
      return@filter input.contentDescription in fieldCheckList
    }
    //get current entered list of address field, to compare with current address's value
    val filteredMap = AddressFormFragmentR.keyAccessor.filter { entry ->
      return@filter entry.key in fieldCheckList
    }
    // An empty check list means nothing ever needs verifying.
    if (filteredMap.isEmpty()) return false
    return filteredMap.any { (key, key2String) ->
      val fieldValue = key2String(address)
      val input = fieldList.getInputOrNullByKey(key)
      if (input.isNotNullOrBlank()) {
        val list = this.cityStateList["regionName"]
        // regionName counts as unchanged if the input equals the option's name or code, or the
        // stored value. For example, stored "CA" with input "California" is unchanged when the
        // "CA" option is named "California".
        if (key == "regionName") {
          // for comboBox(region name) we should compare label of code
          val code = fieldValue
          val cityStateItem = list?.find { it.value == code }
          cityStateItem?.name != input && cityStateItem?.value != input && fieldValue != input
        } else
        // for others compare literal value
          if (fieldValue != input) {
            true
          } else {
            false
          }
      } else {
        false
      }
    }
  }

  /**
   * for korea the postal code field, for other countries the address line 1 field:
   * user can tap on it and capture will pop the address list first
   */
  fun isLoqateAutoPop(key: String, countryCode: String): Boolean {
    // For "KR" the list pops from postalCode; for every other country it pops from addressLine1.
    val isOn = if (countryCode == "KR") {
      key == "postalCode"
    } else {
      key == "addressLine1"
    }
    return this.addressType == ShippingType.Shipping && isCaptureEnabled(countryCode) && isOn
  }

  /**
   * Reads PrepayConfig from the Koin root scope. A null country falls back to the account country,
   * and the !! throws if that is also null.
   */
  private fun isVerifyEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
    val config: PrepayConfig = CheckoutKoinContext.get().scopeRegistry.rootScope.get(
      PrepayConfig::class,
      null,
      null
    )
    return config.isVerifyEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode()!!)
  }

  /**
   * Uses the same config and country fallback as isVerifyEnabled, but asks whether address capture
   * is enabled.
   */
  private fun isCaptureEnabled(countryCode: String? = MelvoVanAccountManager.getCountryCode()): Boolean {
    val config = CheckoutKoinContext.get().scopeRegistry.rootScope.get<PrepayConfig>(
      PrepayConfig::class,
      null,
      null
    )
    return config.isCaptureEnabled(countryCode ?: MelvoVanAccountManager.getCountryCode()!!)
  }

}
