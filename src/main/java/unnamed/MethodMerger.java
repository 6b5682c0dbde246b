/*
 * A shared, stateless BinaryOperator that settles a clash between two reflected methods; it is
 * reached through INSTANCE because the constructor is private.
 */
package unnamed;

import cn.hutool.core.convert.impl.EnumConverter;

import java.lang.reflect.Method;
import java.util.function.BinaryOperator;

public final class MethodMerger implements BinaryOperator<Method> {

    public static final MethodMerger INSTANCE = new MethodMerger();


    private MethodMerger() {
        super();
    }

    /**
     * Keeps the first of the two methods.
     */
    @Override
    public final Method apply(Method method, Method method2) {
        // The result is method whatever EnumConverter.a does with the pair, unless that call
        // throws.
        EnumConverter.a(method, method2);
        return method;
    }
}
