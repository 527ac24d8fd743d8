/*
 * Keeps styles as Android spans on the editable text and turns them into markdown marks only when
 * asked. triggerStyle and removeStyliseText change spans over a range and cut them through
 * removeSpanFrom, so the parts of a span outside that range keep their style. getMD walks every
 * span boundary in order and closes and reopens marks so they always nest. spanOf and styleOf map
 * each TextStyle to one span type and back, and only the spans styleOf recognises take part
 * anywhere.
 */
package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Edit text whose selected text can be styled (bold, italic, heading, strike-through, underline,
 * code) and read back as markdown.
 */
class MarkdownEditTextComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    enum class TextStyle(val prefix: String, val suffix: String) {
        BOLD("**", "**"),
        ITALIC("*", "*"),
        HEADING("# ", ""),
        STRIKE("~~", "~~"),
        UNDERLINE("<u>", "</u>"),
        CODE("`", "`")
    }

    /** Styles the selection in the style, or takes the style off it when the selection already has it. */
    fun triggerStyle(style: TextStyle) {
        val text = text ?: return
        val start = selectionStart
        val end = selectionEnd
        // An empty selection, a bare cursor, changes nothing.
        if (start >= end) return
        // Any span of this style that overlaps the selection counts, so a partly styled selection
        // is cleared rather than completed.
        val existing = text.getSpans(start, end, Any::class.java).filter { styleOf(it) == style }
        if (existing.isEmpty()) {
            // Exclusive-inclusive means text typed right after the range takes the style, while
            // text typed right before it does not.
            text.setSpan(spanOf(style), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            existing.forEach { removeSpanFrom(text, it, start, end) }
        }
    }

    /** Takes every style off the selection, or off the whole text when nothing is selected. */
    fun removeStyliseText() {
        val text = text ?: return
        // With no selection, both bounds widen to 0..text.length, for the query and for the cut
        // alike.
        val all = selectionStart >= selectionEnd
        text.getSpans(if (all) 0 else selectionStart, if (all) text.length else selectionEnd, Any::class.java)
            .filter { styleOf(it) != null }
            .forEach { removeSpanFrom(text, it, if (all) 0 else selectionStart, if (all) text.length else selectionEnd) }
    }

    /** The text as markdown, each styled range wrapped in its style's marks. */
    fun getMD(): String {
        val text = text ?: return ""
        // Empty spans are dropped, because they would only add a pair of marks around nothing.
        val spans = text.getSpans(0, text.length, Any::class.java)
            .filter { styleOf(it) != null && text.getSpanStart(it) < text.getSpanEnd(it) }
        // The sorted set holds each boundary once. With no styled spans it is empty, and the text
        // comes back unchanged.
        val cuts = spans.flatMap { listOf(text.getSpanStart(it), text.getSpanEnd(it)) }.toSortedSet()
        val open = mutableListOf<Any>()
        val out = StringBuilder()
        var last = 0
        cuts.forEach { index ->
            out.append(text, last, index)
            last = index
            // The first open span that ends here is the outermost one. Every span opened after it
            // is closed too, innermost first, and those that go on past this point are reopened.
            // Example: bold 0..4 and italic 2..6 over "abcdef" give "**ab*cd****ef*". At 4 the
            // italic "*" and the bold "**" close, and "*" reopens italic.
            val depth = open.indexOfFirst { text.getSpanEnd(it) == index }
            if (depth >= 0) {
                val closed = open.subList(depth, open.size).toList()
                open.subList(depth, open.size).clear()
                closed.asReversed().forEach { out.append(styleOf(it)!!.suffix) }
                closed.filter { text.getSpanEnd(it) != index }.forEach {
                    out.append(styleOf(it)!!.prefix)
                    open.add(it)
                }
            }
            // Spans that start together open longest first, so the one that ends last is also
            // closed last.
            spans.filter { text.getSpanStart(it) == index }.sortedByDescending { text.getSpanEnd(it) }.forEach {
                out.append(styleOf(it)!!.prefix)
                open.add(it)
            }
        }
        out.append(text, last, text.length)
        return out.toString()
    }

    private fun spanOf(style: TextStyle): Any = when (style) {
        TextStyle.BOLD -> StyleSpan(Typeface.BOLD)
        TextStyle.ITALIC -> StyleSpan(Typeface.ITALIC)
        TextStyle.HEADING -> RelativeSizeSpan(HEADING_SIZE)
        TextStyle.STRIKE -> StrikethroughSpan()
        TextStyle.UNDERLINE -> UnderlineSpan()
        TextStyle.CODE -> TypefaceSpan("monospace")
    }

    private fun removeSpanFrom(text: Editable, span: Any, start: Int, end: Int) {
        val style = styleOf(span) ?: return
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val flags = text.getSpanFlags(span)
        text.removeSpan(span)
        // The parts of the span outside start..end come back as new spans with the old flags.
        // Removing 3..6 from bold 0..10 leaves bold 0..3 and bold 6..10.
        if (spanStart < start) text.setSpan(spanOf(style), spanStart, start, flags)
        if (spanEnd > end) text.setSpan(spanOf(style), end, spanEnd, flags)
    }

    private fun styleOf(span: Any): TextStyle? = when {
        span is StyleSpan && span.style == Typeface.BOLD -> TextStyle.BOLD
        span is StyleSpan && span.style == Typeface.ITALIC -> TextStyle.ITALIC
        span is RelativeSizeSpan && span.sizeChange == HEADING_SIZE -> TextStyle.HEADING
        span is StrikethroughSpan -> TextStyle.STRIKE
        // The class check leaves subclasses of UnderlineSpan out.
        span is UnderlineSpan && span.javaClass == UnderlineSpan::class.java -> TextStyle.UNDERLINE
        span is TypefaceSpan && span.family == "monospace" -> TextStyle.CODE
        else -> null
    }

    private companion object {
        const val HEADING_SIZE = 1.5f
    }
}
