/*
 * Wraps a string in TextHolder, passing 0 as the second argument.
 */
package text;

import common.TextHolder;

public final class TextBuffer extends TextHolder {
    public TextBuffer(String text) {
        super(text, 0);
    }
}
