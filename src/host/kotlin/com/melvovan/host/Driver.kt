package com.melvovan.host

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParser

/**
 * Drives the app like a phone: keeps a back stack of activities the app starts and finishes (a result
 * reaches its caller when the caller comes back to the front), runs the main looper after every step
 * (plus -Didle=ms of clock, default 1000) and prints the screen: the top activity and its windows above
 * it (dialogs, popups; those of the activities below are hidden with them), view texts, ids of
 * tappable/editable views, Compose semantics of the nodes on the screen (placed, not see-through, in
 * view: what a person cannot see, tap/type do not reach either). Pictures go to target/screens/ under NATIVE graphics
 * (-Drobolectric.graphicsMode=NATIVE). Steps: tap TEXT-OR-ID (waiting up to 10 s for it; a Compose node with no click action, or whose
 * disabled click owner lies in an enabled clickable, takes a finger's touch at its centre, and is chosen only when nothing that
 * clicks matches), tapin ID N (the n-th thing marked [tap] inside the view of that id, clickable views with neither text nor id
 * counted too; the first without N), type ID-OR-HINT TEXT (_ for a field with neither), enter ID-OR-HINT
 * (the keyboard's action key: search, go, done), await TEXT-OR-ID (waits up to 10 s for it to show), back (the Back key
 * on the topmost window: a focused view's or a dialog's key listener has it first),
 * scroll (the first list down by a screen), swipe left|right (a finger drawn across the middle of the screen: left
 * brings the next page, right the previous one), show, shot NAME, wait SECONDS, view URL (a link opened from outside the app),
 * shortcut ID (the launcher's static shortcut of that id tapped), # comment. A step that throws is
 * reported and the run goes on. A WebView's page shows as "web" lines that tap/type reach too (WebPages).
 */
class Driver {
    private class Entry(val ctl: ActivityController<Activity>, val intent: Intent, val requestCode: Int, val caller: Entry?) {
        val activity: Activity get() = ctl.get()
        var resumed = true
        /** Results of the activities it started for a result, held until it comes back to the front. */
        val results = ArrayList<() -> Unit>()
    }

    /**
     * One line of the screen: what is printed, and what tap/type/enter can do with it (off: what the tap reaches is disabled;
     * touch: the tap is a touch on a Compose node with no click action).
     */
    private class Item(val depth: Int, val line: String, val words: List<String>,
                       val tap: (() -> Unit)?, val type: ((String) -> Unit)?, val enter: (() -> Unit)? = null, val off: Boolean = false,
                       val touch: Boolean = false)

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val stack = ArrayList<Entry>()
    private val idleMs = System.getProperty("idle", "1000").toLong()
    private val screensDir = File(System.getProperty("screens", "target/screens"))
    private var step = 0
    private var errors = 0
    private var toasts = 0
    private var noPictures = false
    private val web = WebPages()

    init {
        // frames only as the clock moves: an endless animation (Compose) would keep idle() busy
        ShadowChoreographer.setPaused(true)
    }

    /** The activity on top of the back stack, for a test to check where the steps led. */
    val top: Activity? get() = stack.lastOrNull()?.activity

    /** Every intent opened so far, in order: the launch, links, and what the app started, in it or outside it. */
    val opened = ArrayList<Intent>()

    /** Whether the screen (views, Compose text, the windows above) shows this id or text, for a test to check. */
    fun shows(text: String): Boolean = find(text) { true } != null

    fun run(lines: Sequence<String>) {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch?.component == null) return println("!! no MAIN/LAUNCHER activity in ${app.packageName}")
        println("== launch ${launch.component!!.className}")
        guard { open(launch, -1); settle(idleMs) }
        screen()
        for (raw in lines.flatMap(::expand)) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            if (stack.isEmpty()) { println("== the app has no activity left; stopping"); break }
            step++
            println("> $line")
            guard { perform(line) }
            guard { settle(idleMs) }
            screen()
            if (!line.startsWith("shot")) picture(stack.lastOrNull()?.activity?.javaClass?.simpleName ?: "none")
        }
        println("== end: $step steps, $errors errors")
    }

    /** `signin <email> <password>`: the sign-in page's steps (email or phone, continue, then the shop's sign-in form). */
    private fun expand(line: String): Sequence<String> = line.trim().split(' ').let { w ->
        if (w[0] != "signin") sequenceOf(line)
        else sequenceOf("type EmailPhone ${w[1]}", "tap Ids auth btn continue", "wait 3", "type username ${w[1]}", "type password ${w[2]}", "tap Sign in")
    }

    private fun perform(line: String) {
        val cmd = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "").trim().removeSurrounding("\"")
        when (cmd) {
            "show" -> {}
            "wait" -> settle((arg.toDouble() * 1000).toLong())
            "shot" -> picture(arg.ifEmpty { "shot" }, always = true)
            "back" -> back()
            "view" -> open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE), -1)
            "shortcut" -> open(shortcut(arg) ?: error("no launcher shortcut: $arg"), -1)
            "scroll" -> if (!scroll()) println("   (nothing scrolls further down)")
            "swipe" -> swipe(arg == "right")
            "tap" -> (await(arg) { it.tap != null } ?: error("nothing to tap: $arg")).let { if (it.off) println("!! disabled: $arg") else it.tap!!() }
            "tapin" -> tapIn(arg.substringBefore(' '), arg.substringAfter(' ', "").ifBlank { "1" }.trim().toInt())
            "type" -> {
                val key = arg.substringBefore(' ')
                // "_": the topmost window's field with no id, hint or label (a bare Compose text field)
                val field = if (key == "_") scan().reversed().flatten().firstOrNull { it.type != null && it.words.all(String::isEmpty) }
                    else find(key) { it.type != null }
                (field ?: error("no text field: $key")).type!!(arg.substringAfter(' ', ""))
            }
            "enter" -> (find(arg) { it.enter != null } ?: error("no text field: $arg")).enter!!()
            "await" -> await(arg) { true } ?: println("   (not shown after 10 s: $arg)")
            else -> println("!! unknown step: $line (steps: tap, tapin, type, enter, await, back, view, shortcut, scroll, swipe, show, shot, wait, #)")
        }
    }

    /** The Back key, pressed and let go on the topmost window: what holds its focus or listens for its keys has it first. */
    private fun back() {
        val w = overlays().lastOrNull() ?: stack.last().activity.window.decorView
        for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) w.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
    }

    // ---- activities -------------------------------------------------------------------------

    /** The launcher activity's static shortcut of this id (its android.app.shortcuts xml), as a launcher starts it: a new, cleared task. */
    private fun shortcut(id: String): Intent? {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component ?: return null
        val xml = app.packageManager.getActivityInfo(launcher, PackageManager.GET_META_DATA)
            .loadXmlMetaData(app.packageManager, "android.app.shortcuts") ?: return null
        val attr = { name: String -> xml.getAttributeValue("http://schemas.android.com/apk/res/android", name) }
        var chosen = false
        try {
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.eventType != XmlPullParser.START_TAG) continue
                if (xml.name == "shortcut") chosen = attr("shortcutId") == id
                else if (chosen && xml.name == "intent") return Intent(attr("action")).setClassName(attr("targetPackage"), attr("targetClass"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        } finally {
            xml.close()
        }
        return null
    }

    private fun open(intent: Intent, requestCode: Int, caller: Entry? = null) {
        opened += intent
        val cn = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (cn == null && intent.component?.packageName == app.packageName)
            throw ActivityNotFoundException("Unable to find explicit activity class ${intent.component!!.className}")
        val cls = cn?.let { runCatching { Class.forName(it.className, false, javaClass.classLoader) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) return println("   (intent leaves the app: $intent)")
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.toList().forEach { it.activity.finish() }
        else if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.activity.javaClass == cls }) {
            while (stack.last().activity.javaClass != cls) stack.last().activity.finish().also { reap() }
            stack.last().ctl.newIntent(intent); return
        }
        val below = stack.lastOrNull()
        if (below?.resumed == true) { below.ctl.pause(); below.resumed = false }
        // a copy: Robolectric names the class in an intent that names none, and the started intent must stay as the app
        // sent it for its result to find the caller (an outside app's screen, PhoneApps)
        @Suppress("UNCHECKED_CAST")
        val ctl = Robolectric.buildActivity(cls as Class<Activity>, Intent(intent))
        stack.add(Entry(ctl, intent, requestCode, caller)); markRoot()
        try { ctl.setup() } catch (t: Throwable) {
            stack.removeLast(); below?.let { it.ctl.resume(); it.resumed = true }; throw t
        }
        below?.ctl?.stop()
    }

    /**
     * Follows activities started since the last call and drops finished ones; true if anything changed. Finished ones
     * are dropped only when nothing new was started, so what an activity opened just as it finished (a splash that
     * starts home and finishes while the task below is cleared) is still followed from it.
     */
    private fun follow(): Boolean {
        val from = stack.lastOrNull()
        val started = generateSequence { from?.let { shadowOf(it.activity).nextStartedActivityForResult } }.toList().reversed()
        started.forEach { shadowOf(app).nextStartedActivity; open(it.intent, it.requestCode, from) }
        return started.isNotEmpty() || reap()
    }

    private fun reap(): Boolean {
        var changed = false
        for (e in stack.reversed()) {
            if (!e.activity.isFinishing && !e.activity.isDestroyed) continue
            changed = true
            val wasTop = e === stack.last()
            stack.remove(e)
            if (e.resumed) e.ctl.pause()
            if (!e.activity.isDestroyed) e.ctl.stop().destroy()
            // the result goes to the caller, which gets it when it comes back to the front (at once if it is below)
            val caller = e.caller?.takeIf { e.requestCode >= 0 && it in stack }
            val (code, data) = shadowOf(e.activity).resultCode to shadowOf(e.activity).resultIntent
            caller?.results?.add { shadowOf(caller.activity).receiveResult(e.intent, code, data) }
            val top = stack.lastOrNull()
            if (wasTop && top != null) {
                top.ctl.restart()
                top.results.toList().also { top.results.clear() }.forEach { it() }
                top.ctl.resume(); top.resumed = true
            }
        }
        if (changed) markRoot()
        return changed
    }

    /** As on a phone, only the task's lowest activity not finishing is its root (Robolectric calls every activity the root). */
    private fun markRoot() {
        val root = stack.firstOrNull { !it.activity.isFinishing } ?: stack.firstOrNull()
        stack.forEach { shadowOf(it.activity).setIsTaskRoot(it === root) }
    }

    /** Lets [ms] of the clock pass, laying Compose out each frame (16 ms), as a phone does: an animation that places content (a sheet sliding in) moves on. */
    private fun settle(ms: Long) {
        calm()
        for (t in 0 until ms step 16) { looper.idleFor(minOf(16, ms - t), TimeUnit.MILLISECONDS); layoutCompose() }
        calm()
    }

    /** Runs what is due now, gives background threads a moment to post back, follows activities. */
    private fun calm() = repeat(20) {
        looper.idle(); layoutCompose(); Thread.sleep(20); looper.idle()
        if (!follow()) return
    }

    private fun <T> under(v: View, pick: (View) -> T?): List<T> = listOfNotNull(pick(v)) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { under(g.getChildAt(it), pick) } } ?: emptyList())

    /**
     * Lays out Compose content as a frame would: the host draws no frames, and Compose measures new content on draw.
     * Each Compose view first gets its window's insets (keyboard closed), as a phone hands them on.
     */
    private fun layoutCompose() {
        (stack.map { it.activity.window.decorView } + overlays()).flatMap { w -> under(w) { it as? RootForTest } }
            .forEach { (it as View).rootWindowInsets?.let { ins -> (it as View).dispatchApplyWindowInsets(ins) }; it.measureAndLayoutForTest() }
    }

    /** Scrolls the first list of the top window that can go further down by its own height, as a swipe up does (a half-open sheet opens fully). */
    private fun scroll(): Boolean {
        val top = overlays().lastOrNull() ?: stack.last().activity.window.decorView
        for (root in under(top) { it as? RootForTest }) {
            val nodes = generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            val n = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { r -> r.value() < r.maxValue() } == true }
            n?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.let { it(0f, n.size.height.toFloat()); return true }
            // a half-open sheet: the swipe opens it fully
            nodes.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.Expand)?.action }?.let { if (it()) return true }
        }
        val v = under(top) { it.takeIf { v -> v.isShown && v.canScrollVertically(1) } }.firstOrNull() ?: return false
        v.scrollBy(0, v.height); return true
    }

    /** A finger drawn across the middle of the topmost window, from one side to the other over 160 ms. */
    private fun swipe(toRight: Boolean) {
        val w = overlays().lastOrNull() ?: stack.last().activity.window.decorView
        val (from, to) = if (toRight) w.width * 0.15f to w.width * 0.85f else w.width * 0.85f to w.width * 0.15f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) =
            MotionEvent.obtain(start, time, action, x, w.height / 2f, 0).also { w.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, start)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, start + 16L * i)
        touch(MotionEvent.ACTION_UP, to, start + 16L * 11)
    }

    /** A finger's tap (down, up 50 ms later) at this point of the window [w]. */
    private fun touch(w: View, at: androidx.compose.ui.geometry.Offset) {
        val start = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_UP to start + 50))
            MotionEvent.obtain(start, time, action, at.x, at.y, 0).also { w.dispatchTouchEvent(it); it.recycle() }
    }

    /** `tapin ID N`: the n-th thing marked [tap] inside the view of that id (topmost window first), waiting up to 10 s for it. */
    private fun tapIn(id: String, n: Int) {
        fun thing() = (listOf(stack.last().activity.window.decorView) + overlays()).reversed().firstNotNullOfOrNull { w ->
            under(w) { v -> v.takeIf { it.isShown && it.id > 0 && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == id } }.firstOrNull()
        }?.let { box -> ArrayList<Item>().also { views(box, 0, it, box) }.filter { " [tap]" in it.line }.getOrNull(n - 1) }
        var it = thing()
        for (k in 1..10) { if (it != null) break; settle(1000); it = thing() }
        (it ?: error("nothing to tap in $id: $n")).let { if (it.off) println("!! disabled: $id $n") else it.tap!!() }
    }

    // ---- the screen ---------------------------------------------------------------------------

    /**
     * Windows above the top activity (dialogs, dialog fragments, popups, menus), bottom first. A window belongs to its
     * activity (the one its context wraps), as on a phone: one of an activity below the top is hidden with it.
     */
    private fun overlays(): List<View> {
        val decors = stack.map { it.activity.window.decorView }.toSet()
        val top = stack.lastOrNull()?.activity
        return WindowManagerGlobal.getInstance().windowViews.filter { w -> w !in decors && w.visibility == View.VISIBLE &&
            generateSequence(w.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity }.let { it == null || it === top } }
    }

    private fun dialogOf(root: View): Dialog? = ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView === root }

    /** The screen as sections, bottom first: the top activity, then each window above it. */
    private fun scan(): List<List<Item>> {
        val top = stack.lastOrNull() ?: return emptyList()
        val sections = ArrayList<List<Item>>()
        sections += ArrayList<Item>().also {
            it += Item(0, "[${top.activity.javaClass.name}]", emptyList(), null, null)
            views(top.activity.window.decorView, 1, it)
        }
        for (w in overlays()) sections += ArrayList<Item>().also {
            val kind = dialogOf(w)?.let { d -> "dialog ${d.javaClass.simpleName}" } ?: "window ${w.javaClass.simpleName}"
            it += Item(1, "[$kind]", emptyList(), null, null)
            views(w, 2, it)
        }
        return sections
    }

    /** [box]: `tapin`'s view, whose clickable views with neither text nor id are lines too (the box itself is none). */
    private fun views(v: View, depth: Int, out: MutableList<Item>, box: View? = null) {
        if (v.visibility != View.VISIBLE) return web.preload(v)
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val hint = (v as? TextView)?.hint?.toString()?.takeIf { it.isNotBlank() }
        val desc = v.contentDescription?.toString()?.takeIf { it.isNotBlank() }
        val edit = v is EditText && v.isEnabled
        val click = v.isClickable && v.isEnabled && !edit
        var d = depth
        if (v !== box && (text != null || hint != null || desc != null || (id != null && (click || edit)) || (box != null && click))) {
            val line = buildString {
                append(v.javaClass.simpleName)
                id?.let { append(" #").append(it) }
                text?.let { append(" \"").append(it.replace("\n", "\\n")).append('"') }
                hint?.let { append(" hint=\"").append(it).append('"') }
                desc?.let { append(" desc=\"").append(it).append('"') }
                if (v is Checkable) append(if (v.isChecked) " [x]" else " [ ]")
                if (click) append(" [tap]")
                if (edit) append(" [type]")
                if (!v.isEnabled) append(" [off]")
            }
            val tap = { click(v) }
            val type = if (edit) { s: String -> v.requestFocus(); (v as EditText).setText(s); v.setSelection(s.length) } else null
            val enter = if (edit) { { (v as EditText).onEditorAction(v.imeOptions and EditorInfo.IME_MASK_ACTION) } } else null
            // what click() reaches: a disabled one takes a person's touch and does nothing
            val target = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } ?: v
            out += Item(d, line, listOfNotNull(id, text, hint, desc), tap, type, enter, !target.isEnabled)
            d++
        }
        if (v is android.webkit.WebView) web.items(v, out) { k, line, words, tap, type -> Item(d + k, line, words, tap, type) }
        // a Compose view past the window's edge or given no room, with no ancestor that scrolls, is where a generated layout
        // (src/main/res: a page's parts stacked flat, without the page's scroll container or bottom anchoring) put it: it is
        // taken as shown in whole, as views are
        val seen = android.graphics.Rect()
        val inView = v is RootForTest && v.getGlobalVisibleRect(seen)
        val stacked = v is RootForTest && !inView && generateSequence(v.parent as? View) { it.parent as? View }
            .none { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
        if (v is RootForTest && (inView || stacked)) runCatching { compose(v.semanticsOwner.rootSemanticsNode, d, out, seen.takeIf { inView }, v.rootView) }
            .onFailure { out += Item(d, "(compose: $it)", emptyList(), null, null) }
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), d, out, box)
    }

    /** Clicks the view or its nearest clickable ancestor; a row of a ListView/Spinner popup is an item click. */
    private fun click(v: View) {
        var c: View? = v
        while (c != null) {
            if (c.isClickable) { c.performClick(); return }
            val p = c.parent
            if (p is AdapterView<*>) { val i = p.getPositionForView(c); p.performItemClick(c, i, p.getItemIdAtPosition(i)); return }
            c = p as? View
        }
        v.performClick()
    }

    /** A Compose node a person sees: placed, not see-through, and inside its view's part of the screen ([seen]). */
    private fun onScreen(n: SemanticsNode, seen: android.graphics.Rect?): Boolean {
        // a node the host measures empty (a text field of an intrinsic-height row gets height 0 here, not on a phone) is
        // judged by where it is placed
        val b = if (n.size.width > 0 && n.size.height > 0) n.boundsInWindow
            else n.positionInWindow.let { androidx.compose.ui.geometry.Rect(it.x, it.y, it.x + 1, it.y + 1) }
        return generateSequence(n.layoutInfo) { it.parentInfo }.all { it.isPlaced } && !(isTransparent.invoke(n) as Boolean) &&
            (seen == null || b.left < seen.right && b.right > seen.left && b.top < seen.bottom && b.bottom > seen.top)
    }

    private val isTransparent = SemanticsNode::class.java.getMethod("isTransparent\$ui") // internal: alpha 0 on the way up

    /** Whether an enabled clickable modifier lies on this node's layout or around it: it takes a finger's tap there. */
    private fun clickableAround(n: SemanticsNode) = generateSequence(n.layoutInfo) { it.parentInfo }.any { l ->
        l.getModifierInfo().any { m -> (m.modifier as? InspectableValue)?.inspectableElements?.associate { it.name to it.value }
            ?.let { it["enabled"] == true && "onClick" in it } == true }
    }

    private fun compose(n: SemanticsNode, depth: Int, out: MutableList<Item>, seen: android.graphics.Rect?, window: View) {
        val c = n.config
        val text = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }
        val value = c.getOrNull(SemanticsProperties.EditableText)?.text
        val desc = c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotBlank() }
        val tag = c.getOrNull(SemanticsProperties.TestTag)
        val onClick = c.getOrNull(SemanticsActions.OnClick)
        val setText = c.getOrNull(SemanticsActions.SetText)
        val off = SemanticsProperties.Disabled in c
        var d = depth
        if ((text != null || value != null || desc != null || tag != null || onClick != null || setText != null) && onScreen(n, seen)) {
            val line = buildString {
                append("compose")
                tag?.let { append(" #").append(it) }
                text?.let { append(" \"").append(it).append('"') }
                value?.let { append(" =\"").append(it).append('"') }
                desc?.let { append(" desc=\"").append(it).append('"') }
                c.getOrNull(SemanticsProperties.ToggleableState)?.let { append(" [").append(it).append(']') }
                if (onClick != null) append(" [tap]")
                if (setText != null) append(" [type]")
                if (off) append(" [off]")
            }
            val owner = generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            val tap = owner?.config?.get(SemanticsActions.OnClick)
            // no click action (a tap detector of pointer input), or a disabled owner (a read-only field) in an enabled clickable:
            // a finger's touch at the node's centre
            val ownerOff = owner?.config?.contains(SemanticsProperties.Disabled) == true
            val felt = owner == null || ownerOff && clickableAround(owner)
            out += Item(d, line, listOfNotNull(tag, text, desc, value),
                if (felt) { { touch(window, n.boundsInWindow.center) } } else tap?.let { { it.action?.invoke(); Unit } },
                setText?.let { { s: String -> it.action?.invoke(AnnotatedString(s)); Unit } },
                c.getOrNull(SemanticsActions.OnImeAction)?.let { { it.action?.invoke(); Unit } }, ownerOff && !felt, owner == null)
            d++
        }
        n.children.forEach { compose(it, d, out, seen, window) }
    }

    private fun screen() {
        if (stack.isEmpty()) println("[no activity: the app has closed]")
        scan().flatten().forEach { println("  ".repeat(it.depth) + it.line) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount(); println("  (toast) \"${ShadowToast.getTextOfLatestToast()}\"")
        }
    }

    /** As a person waits for a screen to fill in: up to 10 s of clock for the item to show. */
    private fun await(key: String, ok: (Item) -> Boolean): Item? {
        repeat(10) { find(key, ok)?.let { return it }; settle(1000) }
        return find(key, ok)
    }

    /** The topmost window first; exact id/text/tag/hint before "contains"; a Compose node tapped by touch only when nothing else matches. */
    private fun find(key: String, ok: (Item) -> Boolean): Item? {
        val all = scan().reversed().flatten().filter(ok)
        return listOf(all.filter { !it.touch }, all).firstNotNullOfOrNull { ordered ->
            ordered.firstOrNull { i -> i.words.any { it.equals(key, ignoreCase = true) } }
                ?: ordered.firstOrNull { i -> i.words.any { it.contains(key, ignoreCase = true) } }
        }
    }

    // ---- pictures ---------------------------------------------------------------------------

    private fun picture(name: String, always: Boolean = false) {
        if (noPictures && !always) return
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) { // LEGACY fills backgrounds, draws no text
            if (!noPictures || always) println("   (no picture: this graphics mode draws no text)")
            noPictures = true; return
        }
        val root = stack.lastOrNull()?.activity?.window?.decorView ?: return
        if (root.width <= 0 || root.height <= 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        try {
            root.draw(canvas)
            for (it in overlays()) {
                canvas.save(); canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
                it.draw(canvas); canvas.restore()
            }
        } catch (t: Throwable) {
            if (!noPictures || always) println("   (no picture: this graphics mode cannot draw the screen: $t)")
            noPictures = true; return
        }
        screensDir.mkdirs()
        val f = File(screensDir, "%02d-%s.png".format(step, name))
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (always) println("   (picture $f)")
    }

    private fun guard(block: () -> Unit) {
        try { block() } catch (t: Throwable) {
            errors++
            println("!! ${t.javaClass.name}: ${t.message}")
            t.stackTrace.take(8).forEach { println("     at $it") }
            generateSequence(t.cause) { it.cause }.take(3).forEach { c ->
                println("   caused by ${c.javaClass.name}: ${c.message}"); c.stackTrace.take(3).forEach { println("     at $it") }
            }
        }
    }
}
