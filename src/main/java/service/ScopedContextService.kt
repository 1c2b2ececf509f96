package service

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Smallest form (analytics issue): the voice issue owns the voice satisfaction use case.
class ScopedContextService(val context: Context, val scope: CoroutineScope)
