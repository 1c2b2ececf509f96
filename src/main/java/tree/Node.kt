package tree

/** A node in a chain of siblings. */
interface Node {
    val siblings: Siblings
}

/** A node's neighbours: the one before it and the one after it, if any. */
class Siblings(val before: Node?, val after: Node?)
