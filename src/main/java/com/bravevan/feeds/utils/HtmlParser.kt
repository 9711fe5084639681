/*
 * Turns story HTML into a Spanned using HtmlCompat in legacy mode. buildSpannedText passes in a
 * Handler. The first time the platform meets a tag it does not render, Handler swaps the reader's
 * content handler for a Wrapper, and from then on every start and end tag goes to the caller's
 * handler first. handleTag is a ready-made handler body for block tags, and changeTextToParagraph
 * prepares plain multi-line text before parsing.
 */
package com.bravevan.feeds.utils

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.XMLReader

/**
 * Story HTML to styled text. The platform parser renders the tags it knows (paragraphs, links,
 * lists, emphasis, line breaks); a handler sees every tag with its attributes once the first tag
 * the platform does not know has been met (hence the `<html>` wrapper around story text).
 */
object HtmlParser {

    /** Tags the platform parser renders itself. */
    private val PLATFORM_TAGS = setOf(
        "br", "p", "ul", "li", "div", "span", "strong", "b", "em", "cite", "dfn", "i", "big", "small",
        "font", "blockquote", "tt", "a", "u", "del", "s", "strike", "sup", "sub", "img",
        "h1", "h2", "h3", "h4", "h5", "h6"
    )

    /** Tags that end a block: their closing tag starts a new line. */
    private val BLOCK_TAGS = setOf("ol", "section", "article", "figure", "figcaption", "header", "footer", "table", "tr")

    /**
     * [handler] gets (tagHandled: the platform renders this tag, opening, tag, output, attributes)
     * and returns true when it took care of the tag; a tag neither renders is dropped.
     */
    fun buildSpannedText(
        html: String,
        handler: (Boolean, Boolean, String, Editable, Attributes?) -> Boolean
    ): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, Handler(handler))

    /** Renders an unknown tag: a closing block tag ends the line. */
    fun handleTag(context: Context, opening: Boolean, tag: String, output: Editable, attributes: Attributes?) {
        // Lowercasing lets TABLE match table. Empty output, or output already ending in a newline,
        // gets no extra newline; "Caption" followed by </figure> becomes "Caption\n".
        if (!opening && tag.lowercase() in BLOCK_TAGS && output.isNotEmpty() && output.last() != '\n') {
            output.append('\n')
        }
    }

    /** Text of several lines without paragraph tags becomes one paragraph per line. */
    fun changeTextToParagraph(text: String): String =
        if (!text.contains('\n') || text.contains("<p", ignoreCase = true)) text
        else text.split('\n').filter { it.isNotBlank() }.joinToString("") { "<p>$it</p>" }

    private class Handler(
        private val handler: (Boolean, Boolean, String, Editable, Attributes?) -> Boolean
    ) : Html.TagHandler {
        /**
         * Set on the first unknown tag so the wrapper is installed only once. Later calls for
         * unknown tags do nothing, which is how tags nobody handles get dropped.
         */
        private var installed = false

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (installed) return
            // the first unknown tag: from here on every tag passes through the handler
            installed = true
            // This first tag reaches the handler with no attributes, because the platform passes
            // none to a tag handler.
            handler(false, opening, tag, output, null)
            xmlReader.contentHandler = Wrapper(xmlReader.contentHandler, output, handler)
        }
    }

    private class Wrapper(
        private val platform: ContentHandler,
        private val output: Editable,
        private val handler: (Boolean, Boolean, String, Editable, Attributes?) -> Boolean
    ) : ContentHandler by platform {
        override fun startElement(uri: String?, localName: String, qName: String?, atts: Attributes?) {
            val known = localName.lowercase() in PLATFORM_TAGS
            // The platform still sees a known tag even when the handler returned true, and sees an
            // unknown tag only when the handler declined it. The platform then calls back into
            // Handler, which ignores that tag.
            if (!handler(known, true, localName, output, atts) || known) platform.startElement(uri, localName, qName, atts)
        }

        override fun endElement(uri: String?, localName: String, qName: String?) {
            val known = localName.lowercase() in PLATFORM_TAGS
            if (!handler(known, false, localName, output, null) || known) platform.endElement(uri, localName, qName)
        }
    }
}
