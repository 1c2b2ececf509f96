package base

import androidx.activity.ComponentActivity

/** The base of the app's activities: a ComponentActivity, so Compose content can be set. */
open class BaseActivity : ComponentActivity()
