/*
 * Empty final class whose only members are those inherited from Kotlin's UArraysKt___UArraysKt.
 */
package unnamed;

import kotlin.collections.unsigned.UArraysKt___UArraysKt;

public final class UnsignedArrays extends UArraysKt___UArraysKt {
}
