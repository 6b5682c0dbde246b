/*
 * Annotation with an empty target, so it can only appear as a member value inside other
 * annotations; it is kept in class files.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface ConfigEntry {

    String[] value();

    boolean unique() default false;

    String name() default "";

}
