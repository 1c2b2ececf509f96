// Joins of the R8-renamed names of package p5 to coil3.
package p5

typealias t_2 = coil3.ImageLoader
