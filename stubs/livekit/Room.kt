// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package io.livekit.android.room

import engine.EngineOptions
import engine.RtcEngine
import kotlinx.coroutines.CoroutineDispatcher

/** The room factory: makes rooms on [engine] with [options], running on [dispatcher]. */
class a_2(val engine: RtcEngine, val options: EngineOptions, val dispatcher: CoroutineDispatcher)
