package app.upload

/** An upload over the size limit; an IllegalArgumentException, reported as "File too large". */
class FileSizeException(message: String, cause: Throwable?) : IllegalArgumentException(message, cause)
