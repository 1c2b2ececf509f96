// kotlinx.coroutines ContextScope under its R8 package Cc.
package Cc

typealias d_2 = kotlinx.coroutines.CoroutineScope
