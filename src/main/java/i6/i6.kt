// Essenty state-keeper names under their R8 package i6.
package i6

typealias i = com.arkivanov.essenty.statekeeper.SerializableContainer
