package lifecycle

/** Something that ends its work when its owner goes away. */
interface Shutdownable {
    fun shutdown()
}
