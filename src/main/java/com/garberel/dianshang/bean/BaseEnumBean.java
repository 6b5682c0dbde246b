/*
 * Holds one enum constant. A bean is built either from a constant directly or from a server code
 * that the subclass's setValue maps to a constant.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A bean that stands for one constant of an enum, made from the constant or from the code the
 * server sends; a subclass maps a code to its constant in setValue.
 */
public abstract class BaseEnumBean<E extends Enum<E>> extends BaseBean {
    public E value;

    public BaseEnumBean(int code) {
        // setValue runs inside the superclass constructor, before the subclass's own fields are
        // initialised, so it must not rely on them. Its return value is ignored here, so it must
        // assign value itself.
        setValue(code);
    }

    public BaseEnumBean(E value) {
        this.value = value;
    }

    public abstract E setValue(int code);

    public E getValue() {
        return value;
    }
}
