/*
 * Static helpers that inspect, read, write and copy JavaBean-style objects, mostly by delegating
 * to hutool's bean classes and to java.beans introspection. Descriptor lookups start in
 * getPropertyDescriptors; describeProperties turns that array into a name-keyed map, and
 * getPropertyDescriptorMap caches the map per class and case mode. getBeanDesc caches BeanDesc
 * instances the same way. Map-to-bean and bean-to-bean copies all end in BeanCopier with a
 * CopyOptions built from the boolean flags, while the beanToMap variants walk BeanDesc properties
 * and invoke their methods. Path helpers either hand full expressions to BeanPath or resolve one
 * level of map, collection, array or field access themselves.
 */
package unnamed;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.bean.BeanDescCache;
import cn.hutool.core.bean.BeanException;
import cn.hutool.core.bean.BeanInfoCache;
import cn.hutool.core.bean.BeanPath;
import cn.hutool.core.bean.DynaBean;
import cn.hutool.core.bean.copier.BeanCopier;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.map.CaseInsensitiveMap;
import cn.hutool.core.util.ModifierUtil;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BeanUtil {
    /**
     * Delegates to the JDK PropertyEditorManager, which returns null when no editor can be found
     * for the type.
     */
    public static PropertyEditor findEditor(Class<?> clazz) {
        return PropertyEditorManager.findEditor(clazz);
    }

    /**
     * Each call wraps obj in a fresh DynaBean; nothing is cached.
     */
    public static DynaBean toDynaBean(Object obj) {
        return new DynaBean(obj);
    }

    public static PropertyDescriptor[] getPropertyDescriptors(Class<?> clazz) throws BeanException {
        BeanInfo beanInfo;
        try {
            // Introspector also reports the read-only class property that comes from
            // Object.getClass, so it is filtered out and never reaches describeProperties or other
            // callers.
            beanInfo = Introspector.getBeanInfo(clazz);
            return ArrayHelper.filter(beanInfo.getPropertyDescriptors(), new ItemFilter<PropertyDescriptor>() {
                public boolean accept(PropertyDescriptor t) {
                    return !"class".equals(t.getName());
                }
            });
        } catch (IntrospectionException e) {
            // Checked introspection failures are rethrown wrapped in BeanException, so callers
            // deal with one exception type.
            throw new BeanException(e);
        }
    }

    /**
     * Returns true at the first public method, inherited ones included because getMethods is used,
     * that takes no arguments and whose name starts with get or is; classes rejected by
     * ClassHelper.isNormalClass return false without a scan.
     */
    public static boolean hasGetter(Class<?> clazz) {
        if (ClassHelper.isNormalClass(clazz)) {
            for (Method method : clazz.getMethods()) {
                if (method.getParameterTypes().length == 0 && (method.getName().startsWith("get") || method.getName().startsWith("is"))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean hasPublicField(Class<?> clazz) {
        if (ClassHelper.isNormalClass(clazz)) {
            for (Field field : clazz.getFields()) {
                if (ModifierUtil.a(field) && !ModifierUtil.b(field)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as hasGetter, but it looks for a public one-argument method whose name starts with
     * set; the parameter type is not checked.
     */
    public static boolean hasSetter(Class<?> clazz) {
        if (ClassHelper.isNormalClass(clazz)) {
            for (Method method : clazz.getMethods()) {
                if (method.getParameterTypes().length == 1 && method.getName().startsWith("set")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writable means either check passes; isReadable below does the same with hasGetter in place
     * of hasSetter.
     */
    public static boolean isWritable(Class<?> clazz) {
        return hasSetter(clazz) || hasPublicField(clazz);
    }

    public static boolean isReadable(Class<?> clazz) {
        return hasGetter(clazz) || hasPublicField(clazz);
    }

    public static BeanDesc getBeanDesc(Class<?> clazz) {
        // The first call for a class builds a BeanDesc and stores it in the shared cache; later
        // calls get the cached entry.
        BeanDesc beanDesc = BeanDescCache.INSTANCE.getBeanDesc(clazz);
        if (beanDesc != null) {
            return beanDesc;
        }
        BeanDesc bd = new BeanDesc(clazz);
        BeanDescCache.INSTANCE.putBeanDesc(clazz, bd);
        return bd;
    }


    public static Map<String, PropertyDescriptor> getPropertyDescriptorMap(Class<?> clazz, boolean ignoreCase) throws BeanException {
        BeanInfoCache beanInfoCache = BeanInfoCache.INSTANCE;
        // The cache holds separate entries for the case-sensitive and the case-insensitive map of
        // one class, so the ignoreCase flag must be the same on read and on write.
        Map propertyDescriptorMap = beanInfoCache.getPropertyDescriptorMap(clazz, ignoreCase);
        if (propertyDescriptorMap == null) {
            // On a miss the map is built once by introspection and stored before it is returned.
            propertyDescriptorMap = describeProperties(clazz, ignoreCase);
            beanInfoCache.putPropertyDescriptorMap(clazz, propertyDescriptorMap, ignoreCase);
        }
        return propertyDescriptorMap;
    }

    public static boolean isNotEmptyBean(Object bean, String... ignoreFiles) {
        return !isEmptyBean(bean, ignoreFiles);
    }


    public static Map<String, PropertyDescriptor> describeProperties(Class<?> clazz, boolean ignoreCase) throws BeanException {
        Map map;
        PropertyDescriptor[] propertyDescriptors = getPropertyDescriptors(clazz);
        if (ignoreCase) {
            // Capacity equals the descriptor count and the load factor is 1.0. For HashMap this
            // means no put below causes a resize: for example, 5 descriptors give an 8-slot table
            // with a threshold of 8.
            map = new CaseInsensitiveMap(propertyDescriptors.length, 1.0f);
        } else {
            map = new HashMap(propertyDescriptors.length, 1.0f);
        }

        // With ignoreCase, names that differ only in letter case land on one key, and the later
        // descriptor wins.
        for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
            map.put(propertyDescriptor.getName(), propertyDescriptor);
        }
        return map;
    }

    /**
     * Trims String fields in place and returns the same bean instance; a null bean yields null.
     */
    public static <T> T trimStringFields(T bean, String... ignoreFields) {
        if (bean == null) {
            return null;
        }
        for (Field it : ReflectHelper.getFields(bean.getClass())) {
            // A field is touched only when its declared type is exactly String and its name is not
            // in ignoreFields; a null ignoreFields excludes nothing.
            if ((ignoreFields == null || !ArrayHelper.contains(ignoreFields, (Object) it.getName())) && String.class.equals(it.getType())) {
                String value = (String) ReflectHelper.getFieldValue(bean, it);
                if (value != null) {
                    String trimed = CharsetCodec.trim(value);
                    // The field is written back only when CharsetCodec.trim returned different
                    // text, so fields that are already trimmed are never set.
                    if (!value.equals(trimed)) {
                        ReflectHelper.setFieldValue(bean, it, trimed);
                    }
                }
            }
        }
        return bean;
    }

    public static PropertyDescriptor getPropertyDescriptor(Class<?> clazz, String fieldName) throws BeanException {
        return getPropertyDescriptorIgnoreCase(clazz, fieldName, false);
    }

    /**
     * Looks up one descriptor in the cached map by exact or case-insensitive name; an unknown name
     * returns null.
     */
    public static PropertyDescriptor getPropertyDescriptorIgnoreCase(Class<?> clazz, String fieldName, boolean ignoreCase) throws BeanException {
        Map<String, PropertyDescriptor> map = getPropertyDescriptorMap(clazz, ignoreCase);
        return map == null ? null : map.get(fieldName);
    }

    /**
     * Resolves only one level and parses no dots or brackets. The expression is a map key, a
     * numeric index for collections and arrays, or otherwise a field name; getByPath handles full
     * expressions.
     */
    public static Object getValueByPath(Object bean, String expression) {
        if (bean == null || expression == null) {
            return null;
        }
        if (bean instanceof Map) {
            return ((Map) bean).get(expression);
        }
        if (bean instanceof Collection) {
            // Integer.parseInt throws NumberFormatException for non-numeric text: "2" reads the
            // element at index 2, while "a" fails.
            return CollectionHelper.get((Collection) bean, Integer.parseInt(expression));
        }
        if (ArrayHelper.isArray(bean)) {
            return ArrayHelper.get(bean, Integer.parseInt(expression));
        }
        return ReflectHelper.getNamedFieldValue(bean, expression);
    }

    public static <T> T getByPath(Object bean, String expression) {
        // BeanPath parses the expression on every call. The cast to T is unchecked, so a wrong T
        // only fails at the caller's assignment.
        return (T) BeanPath.create(expression).get(bean);
    }

    public static void setByPath(Object bean, String expression, Object value) {
        BeanPath.create(expression).set(bean, value);
    }

    /**
     * The class is created through ReflectHelper.newInstance with no arguments, so it needs a
     * usable no-argument constructor before mapToBean fills it.
     */
    public static <T> T mapToNewBean(Map<?, ?> map, Class<T> clazz, boolean isIgnoreError) {
        return mapToBean(map, ReflectHelper.newInstance(clazz, new Object[0]), isIgnoreError);
    }

    public static <T> T mapToBean(Map<?, ?> map, T bean, boolean isIgnoreError) {
        // Map keys are matched to properties ignoring case here, unlike the lenient variants,
        // which set only the error flag.
        return mapToBeanWithOptions(map, bean, CopyOptions.create().setIgnoreCase(true).setIgnoreError(isIgnoreError));
    }

    public static <T> T toBean(Object source, Class<T> clazz) {
        // Passing null options makes copyBeanWithOptions fall back to new CopyOptions().
        return copyToNewBean(source, clazz, (CopyOptions) null);
    }

    /**
     * A bean is empty when every field not named in ignoreFiles holds null. A null bean counts as
     * empty, and the first non-null field ends the scan.
     */
    public static boolean isEmptyBean(Object bean, String... ignoreFiles) {
        if (bean == null) {
            return true;
        }
        for (Field next : ReflectHelper.getFields(bean.getClass())) {
            if (!ArrayHelper.contains((Object[]) ignoreFiles, (Object) next.getName()) && ReflectHelper.getFieldValue(bean, next) != null) {
                return false;
            }
        }
        return true;
    }

    public static void setValueByPath(Object bean, String expression, Object value) {
        // Mirrors getValueByPath one level deep, but only a List, not any Collection, takes an
        // index, and the index is converted with ConvertHelper.toInt instead of Integer.parseInt.
        if (bean instanceof Map) {
            ((Map) bean).put(expression, value);
        } else if (bean instanceof List) {
            CollectionHelper.set((List) bean, ConvertHelper.toInt(expression), value);
        } else if (ArrayHelper.isArray(bean)) {
            ArrayHelper.set(bean, (int) ConvertHelper.toInt(expression).intValue(), value);
        } else {
            ReflectHelper.setNamedFieldValue(bean, expression, value);
        }
    }

    /**
     * Lenient variants pass the map keys through as given and leave case matching to the
     * CopyOptions defaults; only the error flag is set.
     */
    public static <T> T mapToNewBeanLenient(Map<?, ?> map, Class<T> clazz, boolean isIgnoreError) {
        return mapToBeanLenient(map, ReflectHelper.newInstance(clazz, new Object[0]), isIgnoreError);
    }

    public static <T> T mapToNewBeanWithOptions(Map<?, ?> map, Class<T> clazz, CopyOptions copyOptions) {
        return mapToBeanWithOptions(map, ReflectHelper.newInstance(clazz, new Object[0]), copyOptions);
    }

    public static <T> T mapToBeanLenient(Map<?, ?> map, T bean, boolean isIgnoreError) {
        return mapToBeanWithIgnoreError(map, bean, false, isIgnoreError);
    }

    public static <T> T mapToBeanWithIgnoreError(Map<?, ?> map, T bean, boolean isTransientKey, boolean isIgnoreError) {
        return copyMapToBean(map, bean, isTransientKey, CopyOptions.create().setIgnoreError(isIgnoreError));
    }

    public static <T> T mapToBeanWithOptions(Map<?, ?> map, T bean, CopyOptions copyOptions) {
        return copyMapToBean(map, bean, false, copyOptions);
    }

    public static <T> T copyMapToBean(Map<?, ?> map, T bean, boolean isTransientKey, CopyOptions copyOptions) {
        // A map that MapHelper.isEmpty reports as empty returns the bean untouched, and no copier
        // is built.
        if (MapHelper.isEmpty(map)) {
            return bean;
        }
        // With isTransientKey the map first goes through MapHelper.transformKeys; otherwise it is
        // copied as given.
        return BeanCopier.create(isTransientKey ? MapHelper.transformKeys(map) : map, bean, copyOptions).copy();
    }

    public static <T> T copyToNewBean(Object source, Class<T> clazz, CopyOptions copyOptions) {
        // The raw Class lets newInstance yield an Object; the cast back to T on return is
        // unchecked.
        Object newBean = ReflectHelper.newInstance((Class) clazz, new Object[0]);
        copyBeanWithOptions(source, newBean, copyOptions);
        return (T) newBean;
    }

    public static <T> T copyMapToNewBean(Class<T> clazz, TypedStore<String> source, CopyOptions copyOptions) {
        return copyMapToBeanFrom(ReflectHelper.newInstance(clazz, new Object[0]), source, copyOptions);
    }

    public static <T> T copyMapToBeanFrom(T destBean, TypedStore<String> source, CopyOptions copyOptions) {
        // A null source returns destBean as it is; otherwise BeanCopier copies the TypedStore's
        // entries into it.
        if (source == null) {
            return destBean;
        }
        return BeanCopier.create(source, destBean, copyOptions).copy();
    }

    public static Map<String, Object> beanToMap(Object bean) {
        return beanToMapWithOptions(bean, false, false);
    }

    public static Map<String, Object> beanToMapWithOptions(Object bean, boolean isIgnoreCase, boolean isIgnoreNullValue) {
        // A LinkedHashMap keeps the entries in the order in which the bean's properties are
        // visited.
        return beanToMapInto(bean, new LinkedHashMap(), isIgnoreCase, isIgnoreNullValue);
    }

    public static Map<String, Object> beanToMapInto(Object bean, Map<String, Object> targetMap, boolean isIgnoreCase, boolean isIgnoreNullValue) {
        if (bean == null) {
            return null;
        }
        // The flag only chooses the key editor: with isIgnoreCase each key goes through
        // CharsetCodec.normalizeKey, and otherwise keys are used unchanged.
        return beanToMapWithKeyMapper(bean, targetMap, isIgnoreNullValue, isIgnoreCase ? new ValueEditor<String>() {
            @Override
            public String edit(String key) {
                return CharsetCodec.normalizeKey(key);
            }

        } : new ValueEditor<String>() {
            @Override
            public String edit(String key) {
                return key;
            }

        });
    }

    /**
     * Only properties with a non-null method are read. keyMapper can rename a key or return null
     * to drop that property, and the filled targetMap itself is returned.
     */
    public static Map<String, Object> beanToMapWithKeyMapper(Object bean, Map<String, Object> targetMap, boolean isIgnoreNullValue, ValueEditor<String> keyMapper) {
        if (bean == null) {
            return null;
        }
        for (BeanDesc.PropDesc next : getBeanDesc(bean.getClass()).getProps()) {
            String key = next.c();
            Method method = next.e();
            if (method != null) {
                Object value;
                try {
                    value = method.invoke(bean);
                } catch (Exception e) {
                    // Properties whose getter fails are skipped.
                    continue;
                }
                // With isIgnoreNullValue, null values and values equal to the bean itself are left
                // out; otherwise every value read, null included, is stored.
                if (!isIgnoreNullValue || (value != null && !value.equals(bean))) {
                    String mapKey = keyMapper.edit(key);
                    if (mapKey != null) {
                        targetMap.put(mapKey, value);
                    }
                }
            }
        }
        return targetMap;
    }

    public static <T> T toNewBean(Object source, Class<T> clazz) {
        // Same as copyToNewBean, except that the options come from CopyOptions.create() instead of
        // the null fallback.
        Object newBean = ReflectHelper.newInstance((Class) clazz, new Object[0]);
        copyBeanWithOptions(source, newBean, CopyOptions.create());
        return (T) newBean;
    }

    public static void copyBean(Object source, Object target) {
        copyBeanWithOptions(source, target, CopyOptions.create());
    }

    public static void copyBeanWithOptions(Object source, Object target, CopyOptions copyOptions) {
        // Null options are allowed and stand for default options.
        if (copyOptions == null) {
            copyOptions = new CopyOptions();
        }
        BeanCopier.create(source, target, copyOptions).copy();
    }

    public static void copyBeanIgnoring(Object source, Object target, String... ignoreProperties) {
        copyBeanWithOptions(source, target, CopyOptions.create().setIgnoreProperties(ignoreProperties));
    }

    public static void copyBeanIgnoreCase(Object source, Object target, boolean ignoreProperties) {
        // The boolean goes to setIgnoreCase, so true matches property names regardless of case;
        // despite its name, it does not list properties to skip.
        BeanCopier.create(source, target, CopyOptions.create().setIgnoreCase(ignoreProperties)).copy();
    }

    public static boolean isPropertyEqual(Object bean, String pathStatic, boolean isIgnoreCase) {
        // Compares the string returned by ClassHelper.getClassName(bean, isIgnoreCase) with
        // pathStatic. When isIgnoreCase is set, only pathStatic is normalized here with
        // CharsetCodec.normalizeCase.
        String pathBean = ClassHelper.getClassName(bean, isIgnoreCase);
        if (isIgnoreCase) {
            pathStatic = CharsetCodec.normalizeCase(pathStatic);
        }
        return pathBean.equals(pathStatic);
    }

    /**
     * Returns true when any field not named in ignoreFiles is null, stopping at the first one; a
     * null bean also yields true.
     */
    public static boolean hasNullField(Object bean, String... ignoreFiles) {
        if (bean == null) {
            return true;
        }
        boolean isNullField = false;
        for (Field field : ReflectHelper.getFields(bean.getClass())) {
            if (!ArrayHelper.contains((Object[]) ignoreFiles, (Object) field.getName()) && ReflectHelper.getFieldValue(bean, field) == null) {
                isNullField = true;
                break;
            }
        }
        return isNullField;
    }

}
