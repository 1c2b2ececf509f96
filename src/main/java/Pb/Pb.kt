// Kotlin stdlib names under their R8 package Pb.
package Pb

/** kotlin.Unit; `a` is its instance. */
object E_2 {
    @JvmField val a: Unit = Unit
}

typealias l_2<A, B> = Pair<A, B>

val <A> Pair<A, *>.m: A get() = first
val <B> Pair<*, B>.n: B get() = second

/** Ref.ObjectRef.element */
val <T> kotlin.jvm.internal.Ref.ObjectRef<T>.m: T get() = element
