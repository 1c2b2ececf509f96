/*
 * Gives the rich-text library's RichTextScope a local name in package richtext.
 */
package richtext

typealias RichTextScope = com.halilibo.richtext.ui.RichTextScope
