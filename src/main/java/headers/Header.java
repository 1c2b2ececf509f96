/*
 * Runtime-visible annotation giving a header name, plus an allowUnsafeNonAsciiValues flag that
 * defaults to false.
 */
package headers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Header {
    String value();

    boolean allowUnsafeNonAsciiValues() default false;
}
