/*
 * Source-only field annotation that pairs a required int with an optional string default; it is
 * not kept in compiled classes.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface FieldValueDefault {
    int value();

    String defaultValue() default "";
}
