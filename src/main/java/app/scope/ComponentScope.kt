package app.scope

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The scope of an activity's graph: it lives as long as the activity. */
class ComponentScope(val activity: ComponentActivity) : CoroutineScope by activity.lifecycleScope
