// The child wiring's bound reference to the side panel's onBack (kinds 26, 27 of the no-argument references).
package backnav

typealias BackReference = E.G_2
