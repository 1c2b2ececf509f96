// kotlinx.coroutines types that the merged lambdas of app.lambda use under app names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.lambda

typealias SemaphoreSegment = kotlinx.coroutines.sync.SemaphoreSegment
typealias CountingSemaphore = kotlinx.coroutines.sync.Semaphore

/** Stands for kotlinx.coroutines' Semaphore.kt facade, the owner of createSegment. */
object SemaphoreSegments
