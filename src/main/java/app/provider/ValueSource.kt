package app.provider

/** A binding that yields a value on get(). */
interface ValueSource : javax.inject.Provider<Any>
