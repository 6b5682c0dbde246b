package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation for methods, fields and constructors.
 * <p>
 * The annotation has {@link RetentionPolicy#CLASS} so it is discarded at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target({
        // Only methods, fields and constructors may carry it. Using it on a type does not compile.
        ElementType.METHOD,
        ElementType.FIELD,
        ElementType.CONSTRUCTOR
})
public @interface RetainedMember {
}
