package app.reasoning

import app.chat.ThinkingRange

/** The thinking section spanning these step indexes. */
fun IntRange?.toRange(): ThinkingRange? = this?.let { ThinkingRange(it.first, it.last) }
