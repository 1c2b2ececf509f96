// The element type of the debounced flow whose timeout FunctionAdapter kind 6 gives (not identified;
// the timeout only checks the element's type).
package o

typealias InputEvent = Any

/** An image attachment: [b] its uri. */
interface i {
    val b: String
}
