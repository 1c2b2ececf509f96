// kotlin.reflect under its R8 package lc.
package lc

typealias e_2 = kotlin.reflect.KFunction<*>
