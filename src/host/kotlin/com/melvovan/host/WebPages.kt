// The host's stand-in for the WebView engine (Robolectric's WebView loads nothing): when the app loads a URL into a
// WebView, the Driver fetches it over HTTP (the headers given to loadUrl, cookies through CookieManager) and shows the
// page's plain HTML as screen lines: text, form fields (type), buttons and links (tap). A button posts its form; every
// navigation after the app's own loadUrl (form posts, redirects, links) goes to the WebView's client first, as a
// WebView would (the login page's client takes com.melvovan.checkout:/oauth2redirect?code=..), else it is fetched and
// the client/chrome client hear onPageStarted, onProgressChanged(100), onPageFinished. No JavaScript runs. Lines are
// listed while the WebView isShown (the login WebView sits on a Compose pager page that the Driver leaves 0 px wide).
// A Set-Cookie naming a Domain is also stored under that domain: the host's pages stand in for the shop's own domain,
// and Robolectric's CookieManager ignores Domain= (the app reads e.g. the sign-in's "_d" device cookie there).
package com.melvovan.host

import android.webkit.CookieManager
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import java.util.WeakHashMap
import org.robolectric.Shadows.shadowOf

internal class WebPages {
    class Field(val name: String, val type: String, var value: String, val hint: String)
    class Form(val action: String, val method: String, val fields: MutableList<Field> = ArrayList())
    /** One element of the page in document order: text, a field, a button (with its form) or a link. */
    class Element(val text: String, val field: Field? = null, val form: Form? = null, val button: Pair<String, String>? = null,
                  val href: String? = null)
    class Page(val url: String, val elements: List<Element>)

    private val pages = WeakHashMap<WebView, Page>()
    private val loaded = WeakHashMap<WebView, String>()

    fun <T> items(v: WebView, out: MutableList<T>, item: (Int, String, List<String>, (() -> Unit)?, ((String) -> Unit)?) -> T) {
        fetch(v)
        val page = pages[v] ?: return
        if (!v.isShown) return
        out += item(0, "web ${page.url.substringBefore('?')}", emptyList(), null, null)
        for (e in page.elements) out += when {
            e.field != null -> item(1, "web input #${e.field.name} hint=\"${e.field.hint}\" =\"${if (e.field.type == "password") "*".repeat(e.field.value.length) else e.field.value}\" [type]",
                listOf(e.field.name, e.field.hint), null) { s -> e.field.value = s }
            e.button != null -> item(1, "web button \"${e.text}\" [tap]", listOf(e.text),
                { submit(v, page, e.form!!, e.button) }, null)
            e.href != null -> item(1, "web link \"${e.text}\" [tap]", listOf(e.text),
                { go(v, URI(page.url).resolve(e.href).toString(), "GET", null) }, null)
            else -> item(1, "web \"${e.text}\"", listOf(e.text), null, null)
        }
    }

    /** Fetches the WebViews of a hidden subtree too: some screens show their WebView only once its page finished. */
    fun preload(v: android.view.View) {
        if (v is WebView) fetch(v)
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) preload(v.getChildAt(i))
    }

    /** Loads what the app last loaded into v, once per URL. */
    private fun fetch(v: WebView) {
        val last = shadowOf(v).lastLoadedUrl
        if (last != null && loaded[v] != last) {
            loaded[v] = last
            runCatching { load(v, last, "GET", null, shadowOf(v).lastAdditionalHttpHeaders, first = true) }
                .onFailure { println("   (web: $last: $it)") }
        }
    }

    private fun submit(v: WebView, page: Page, form: Form, button: Pair<String, String>) {
        val pairs = form.fields.map { it.name to it.value } + listOfNotNull(button.takeIf { it.first.isNotEmpty() })
        val body = pairs.joinToString("&") { (k, x) -> enc(k) + "=" + enc(x) }
        val action = URI(page.url).resolve(form.action.ifEmpty { page.url }).toString()
        if (form.method.equals("post", true)) go(v, action, "POST", body)
        else go(v, action.substringBefore('?') + "?" + body, "GET", null)
    }

    private fun go(v: WebView, url: String, method: String, body: String?) =
        runCatching { load(v, url, method, body, null, first = false) }.onFailure { println("   (web: $url: $it)") }

    /** Fetches url (following redirects), each navigation but the app's own loadUrl offered to the client first. */
    private fun load(v: WebView, start: String, method0: String, body0: String?, headers: Map<String, String>?, first: Boolean) {
        var url = start; var method = method0; var body = body0; var offer = !first
        val client = shadowOf(v).webViewClient
        repeat(10) {
            @Suppress("DEPRECATION")
            if (offer && client != null && client.shouldOverrideUrlLoading(v, url)) { pages.remove(v); return }
            offer = true
            if (!url.startsWith("http")) { println("   (web: nothing handles $url)"); pages.remove(v); return }
            val c = URI(url).toURL().openConnection() as HttpURLConnection
            c.instanceFollowRedirects = false
            c.requestMethod = method
            if (first && url == start) headers?.forEach { (k, x) -> c.setRequestProperty(k, x) }
            CookieManager.getInstance().getCookie(url)?.let { c.setRequestProperty("Cookie", it) }
            if (body != null) {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { it.write(body!!.toByteArray()) }
            }
            val code = c.responseCode
            c.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten()
                .forEach { CookieManager.getInstance().setCookie(url, it)
                    Regex("(?i);\\s*domain=([^;]+)").find(it)?.let { d -> CookieManager.getInstance().setCookie("https://." + d.groupValues[1].trim().removePrefix("."), it) } }
            if (code in 300..399 && c.getHeaderField("Location") != null) {
                url = URI(url).resolve(c.getHeaderField("Location")).toString(); method = "GET"; body = null
                c.disconnect()
                return@repeat
            }
            val html = (if (code >= 400) c.errorStream else c.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            c.disconnect()
            client?.onPageStarted(v, url, null)
            pages[v] = parse(url, html)
            shadowOf(v).webChromeClient?.onProgressChanged(v, 100)
            client?.onPageFinished(v, url)
            return
        }
    }

    private fun parse(url: String, html: String): Page {
        val out = ArrayList<Element>()
        var form: Form? = null
        val token = Regex("<form\\b[^>]*>|</form>|<input\\b[^>]*>|<button\\b([^>]*)>(.*?)</button>|<a\\b([^>]*)>(.*?)</a>|" +
            "<(h1|h2|h3|p|label|li|span)\\b[^>]*>(.*?)</\\5>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
        for (m in token.findAll(html.replace(Regex("<(script|style)\\b.*?</\\1>", RegexOption.DOT_MATCHES_ALL), ""))) {
            val t = m.value
            when {
                t.startsWith("<form", true) -> attrs(t).let { form = Form(it["action"] ?: "", it["method"] ?: "get") }
                t.startsWith("</form", true) -> form = null
                t.startsWith("<input", true) -> {
                    val a = attrs(t)
                    val f = Field(a["name"] ?: if (a["type"].equals("submit", true)) "" else continue, (a["type"] ?: "text").lowercase(), a["value"] ?: "", a["placeholder"] ?: "")
                    if (f.type != "submit") form?.fields?.add(f)
                    if (f.type == "submit") out += Element(f.value, form = form, button = f.name to f.value)
                    else if (f.type != "hidden") out += Element(f.hint, field = f)
                }
                t.startsWith("<button", true) -> {
                    val a = attrs(m.groupValues[1]); val text = strip(m.groupValues[2])
                    if (form != null) out += Element(text, form = form, button = (a["name"] ?: "") to (a["value"] ?: ""))
                }
                t.startsWith("<a", true) -> attrs(m.groupValues[3])["href"]?.let { out += Element(strip(m.groupValues[4]), href = it) }
                else -> strip(m.groupValues[6]).takeIf { it.isNotBlank() }?.let { out += Element(it) }
            }
        }
        return Page(url, out)
    }

    private fun attrs(tag: String) = Regex("([\\w-]+)\\s*=\\s*\"([^\"]*)\"").findAll(tag)
        .associate { it.groupValues[1].lowercase() to unescape(it.groupValues[2]) }

    private fun strip(s: String) = unescape(s.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())

    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&#39;", "'").replace("&amp;", "&")

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}
