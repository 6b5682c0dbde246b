/*
 * Type-level annotation carrying string values; default class-file retention applies.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface BindingTargets {
    String[] value();
}
