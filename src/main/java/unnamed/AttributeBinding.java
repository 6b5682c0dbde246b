package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 绑定属性时被调用
 */
@Target(ElementType.METHOD)
public @interface AttributeBinding {
    /**
     * android 属性名称，如 > android:text > android:textColor等
     */
    String[] value();

    /**
     * 为false时，只要value指定的属性名称中有一个匹配了，都会触发这个方法，如果为true，那么只有当value中的属性全部匹配成功，同时触发才有效
     */
    boolean requireAll() default true;
}
