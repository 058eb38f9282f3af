package com.melvovan.mobile.product.pdp.smartqna

import android.content.Context
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.lang.reflect.Type

/**
 * The AI answer that heads the Q&A list: the question, its answer and the address of the page
 * with more questions (viewMore).
 */
data class SmartQa(
    val question: String? = null,
    val answer: String? = null,
    val viewMore: String? = null
)

/**
 * The head of the list as a list item, so it is drawn like the loaded questions.
 */
fun SmartQa.toSmartQnaProductQuestionData(): SmartQnaProductQuestion =
    SmartQnaProductQuestion(question = question, answer = answer)

/**
 * One question of the product's Q&A list with its answer.
 */
data class SmartQnaProductQuestion(
    val question: String? = null,
    val answer: String? = null
)

/**
 * Settings of the Q&A list the paging controller loads.
 */
class SmartQaModelSetting

/**
 * One page of questions as the list address returns it.
 */
data class SmartQnaPage<T>(
    val data: List<T> = emptyList()
)

/**
 * A shared HTTP connector; it holds the application context only, never an activity.
 */
class HttpConnector private constructor(val context: Context) {

    private val client = OkHttpClient()

    /**
     * Reads the address and parses the JSON body into the given type; a failed response throws.
     */
    suspend fun <T> get(url: String, type: Type): T = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body?.string() ?: throw IOException("Empty body for $url")
            smartQnaGson.fromJson<T>(body, type) ?: throw IOException("Empty body for $url")
        }
    }

    companion object {
        @Volatile
        private var instance: HttpConnector? = null

        fun getInstance(context: Context): HttpConnector =
            instance ?: synchronized(this) {
                instance ?: HttpConnector(context.applicationContext).also { instance = it }
            }
    }
}

/**
 * Loads the questions behind requestUrl for the Q&A list and keeps the load's state.
 */
class SmartQnaListPagingController(
    val requestUrl: String?,
    val layoutSetting: SmartQaModelSetting
) {

    sealed class QnaControllerState {
        object Idle : QnaControllerState()
        object Loading : QnaControllerState()
        data class Failure(val error: Throwable?) : QnaControllerState()
        data class Success<T>(val data: SmartQnaPage<T>) : QnaControllerState()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _loadState = MutableStateFlow<QnaControllerState>(QnaControllerState.Idle)
    val loadState: StateFlow<QnaControllerState> = _loadState.asStateFlow()

    private val _checkedQuestion = MutableStateFlow<SmartQnaProductQuestion?>(null)

    /**
     * The question the user last picked in the list, or null before any pick.
     */
    val checkedQuestion: StateFlow<SmartQnaProductQuestion?> = _checkedQuestion.asStateFlow()

    private val pageType: Type = object : TypeToken<SmartQnaPage<SmartQnaProductQuestion>>() {}.type

    /**
     * Loads the page; without an address the list stays empty.
     */
    suspend fun loadData(connector: HttpConnector) {
        val url = requestUrl
        if (url.isNullOrBlank()) {
            _loadState.value = QnaControllerState.Success(SmartQnaPage<SmartQnaProductQuestion>())
            return
        }
        _loadState.value = QnaControllerState.Loading
        _loadState.value = try {
            QnaControllerState.Success(connector.get<SmartQnaPage<SmartQnaProductQuestion>>(url, pageType))
        } catch (e: Exception) {
            QnaControllerState.Failure(e)
        }
    }

    /**
     * Loads the page again after a failure.
     */
    fun retry(connector: HttpConnector) {
        scope.launch { loadData(connector) }
    }

    fun check(question: SmartQnaProductQuestion) {
        _checkedQuestion.value = question
    }
}
