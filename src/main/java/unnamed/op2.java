/*
 * Final, empty subclass of Kotlin's ArraysKt___ArraysKt that adds nothing to the inherited array
 * helpers.
 */
package unnamed;

import kotlin.collections.ArraysKt___ArraysKt;

public final class op2 extends ArraysKt___ArraysKt {}
