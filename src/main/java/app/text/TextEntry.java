/*
 * Adds one public String label to BaseEntry; the class is final.
 */
package app.text;

import base.BaseEntry;

public final class TextEntry extends BaseEntry
{
    /**
     * Never set here, so it stays null until a caller assigns it.
     */
    public String label;
}
