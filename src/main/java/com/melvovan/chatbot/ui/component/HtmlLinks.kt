package com.melvovan.chatbot.ui.component

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

// A minimal anchor matcher: captures the href value and the anchor inner text. Tags inside the inner
// text are not re-parsed (no nesting support).
private val AnchorPattern =
    Regex("<a\\s[^>]*?href\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>([\\s\\S]*?)</a>", RegexOption.IGNORE_CASE)

/**
 * Lifts `<a href…>` anchors in [html] into clickable spans styled with [styles]; the surrounding text
 * is kept verbatim. Clicking a span passes its raw href to [onLinkClick].
 */
fun htmlWithLinks(
    html: String,
    styles: TextLinkStyles,
    onLinkClick: (String) -> Unit,
): AnnotatedString =
    buildAnnotatedString {
        // Index just past the previous anchor; text between matches is copied from here.
        var last = 0
        // Matches come in order and never overlap, so each gap between last and the next match
        // start is non-negative.
        for (match in AnchorPattern.findAll(html)) {
            // For "a <a href='x'>b</a> c", this appends "a " before the link and the final append
            // adds " c".
            append(html.substring(last, match.range.first))
            val href = match.groupValues[1]
            // The href serves as both the annotation tag and the value passed to the callback; an
            // empty href still yields a clickable span.
            val link = LinkAnnotation.Clickable(href, styles) { onLinkClick(href) }
            withLink(link) { append(match.groupValues[2]) }
            // range.last is inclusive, so add one to resume just after "</a>".
            last = match.range.last + 1
        }
        append(html.substring(last))
    }
