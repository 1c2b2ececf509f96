package com.google.firebase.messaging

/** Four values handed on together (the app's own callbacks tuple, not Firebase's); [kind] names the use. */
class r_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int = 0,
)
