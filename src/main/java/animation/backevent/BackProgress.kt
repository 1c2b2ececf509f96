// Essenty's back gesture event under the renamed package animation.backevent.
package animation.backevent

typealias BackProgress = com.arkivanov.essenty.backhandler.BackEvent
