package ai.x.grok.main

import androidx.activity.ComponentActivity

// Smallest form (analytics issue) of the start issue's GrokActivity.kt, which is not in the build
// yet: delete this file when that one is.
open class GrokActivity : ComponentActivity()
