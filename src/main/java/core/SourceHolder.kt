package core

/** A closeable holder of a readable source (app.ui.util.awaitResult reads it whole). */
interface SourceHolder : java.io.Closeable {
    val source: okio.BufferedSource
}
