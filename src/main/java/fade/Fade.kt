// Coil 3 names under the renamed package fade.
package fade

typealias FadeFactory = coil3.transition.CrossfadeTransition.Factory
