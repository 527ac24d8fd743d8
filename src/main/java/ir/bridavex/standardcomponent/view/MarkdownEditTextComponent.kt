package ir.bridavex.standardcomponent.view

import android.content.Context
import android.graphics.Typeface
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
        if (start >= end) return
        val existing = text.getSpans(start, end, Any::class.java).filter { styleOf(it) == style }
        if (existing.isEmpty()) {
            text.setSpan(spanOf(style), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            existing.forEach { text.removeSpan(it) }
        }
    }

    /** Takes every style off the selection, or off the whole text when nothing is selected. */
    fun removeStyliseText() {
        val text = text ?: return
        val all = selectionStart >= selectionEnd
        text.getSpans(if (all) 0 else selectionStart, if (all) text.length else selectionEnd, Any::class.java)
            .filter { styleOf(it) != null }
            .forEach { text.removeSpan(it) }
    }

    /** The text as markdown, each styled range wrapped in its style's marks. */
    fun getMD(): String {
        val text = text ?: return ""
        val marks = sortedMapOf<Int, StringBuilder>()
        text.getSpans(0, text.length, Any::class.java).forEach { span ->
            val style = styleOf(span) ?: return@forEach
            marks.getOrPut(text.getSpanStart(span)) { StringBuilder() }.append(style.prefix)
            marks.getOrPut(text.getSpanEnd(span)) { StringBuilder() }.insert(0, style.suffix)
        }
        val out = StringBuilder(text.toString())
        marks.entries.reversed().forEach { (index, mark) -> out.insert(index, mark) }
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

    private fun styleOf(span: Any): TextStyle? = when {
        span is StyleSpan && span.style == Typeface.BOLD -> TextStyle.BOLD
        span is StyleSpan && span.style == Typeface.ITALIC -> TextStyle.ITALIC
        span is RelativeSizeSpan && span.sizeChange == HEADING_SIZE -> TextStyle.HEADING
        span is StrikethroughSpan -> TextStyle.STRIKE
        span is UnderlineSpan && span.javaClass == UnderlineSpan::class.java -> TextStyle.UNDERLINE
        span is TypefaceSpan && span.family == "monospace" -> TextStyle.CODE
        else -> null
    }

    private companion object {
        const val HEADING_SIZE = 1.5f
    }
}
