// Coil 3 request names under their R8 package q5.
package q5

typealias j_2 = coil3.request.ImageRequest
