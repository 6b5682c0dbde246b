/*
 * A stateless singleton Function that casts its argument to a Method, passes it to
 * EnumConverter.d, and returns that same Method.
 */
package unnamed;

import cn.hutool.core.convert.impl.EnumConverter;

import java.lang.reflect.Method;
import java.util.function.Function;

public final class AccessibleMethodFunction implements Function {

    public static final AccessibleMethodFunction INSTANCE = new AccessibleMethodFunction();

    private AccessibleMethodFunction() {}

    @Override
    public final Object apply(Object o) {
        Method method = (Method) o;
        EnumConverter.d(method);
        return method;
    }

}
