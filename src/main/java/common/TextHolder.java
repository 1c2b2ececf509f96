package common;

/** A text with an int argument (TextBuffer passes 0); nothing reads either yet. */
public class TextHolder {
    public final String text;
    public final int offset;

    public TextHolder(String text, int offset) {
        this.text = text;
        this.offset = offset;
    }
}
