package base;

/** Base of app.text.TextEntry; it declares nothing its callers use. */
public abstract class BaseEntry {
}
