/*
 * Supplies values from a bean's properties by name. The constructor builds a property map once,
 * optionally ignoring case, and getValue reads a property through its getter and converts the
 * result to the requested type with gv.a. containsKey answers from the same map.
 */
package unnamed;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.exceptions.UtilException;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 使用Bean，根据字段获取值的提供者
 */
public class BeanValueProvider implements TypedStore<String> {

	public final Object bean;
	public final boolean ignoreError;
	public final Map<String, BeanDesc.PropDesc> propMap;

	/**
	 * 构造
	 * 
	 * @param bean 被注入的Bean
	 * @param isIgnoreCase 是否忽略大小写
	 * @param ignoreError 是否忽略注入错误
	 */
	public BeanValueProvider(Object bean, boolean isIgnoreCase, boolean ignoreError) {
		this.bean = bean;
		this.ignoreError = ignoreError;
		// bean must be non-null, since getClass is called on it; the map does not change after
		// construction.
		this.propMap = xt.b(bean.getClass()).getPropMap(isIgnoreCase);
	}

	@Override
	public Object getValue(String name, Type valueType) {
		Object value = null;
		BeanDesc.PropDesc pd = this.propMap.get(name);
		// The x20.g(name, "is") key is tried only for Boolean or boolean requests, and only when
		// the plain name is missing.
		if(null == pd && (Boolean.class == valueType || boolean.class == valueType)) {
			// 尝试获取is开头的字段值
			pd = this.propMap.get(x20.g(name, "is"));
		}
		
		if(null != pd) {
			Method getter = pd.e();
			if(null != getter) {
				try {
					value = getter.invoke(this.bean);
				} catch (Exception e) {
					// With ignoreError set, a failing getter leaves value null, and conversion
					// still runs on that null.
					if(false == ignoreError){
						throw new UtilException(e, "Inject [{}] error!", name);
					}
				}
				
				value = gv.a(valueType, value, null, this.ignoreError);
			}
		}
		
		return value;
	}

	@Override
	public boolean containsKey(String name) {
		// Also true when only the x20.g(name, "is") key exists, whatever type is later requested,
		// while getValue tries that key only for boolean types.
		return this.propMap.containsKey(name) || this.propMap.containsKey(x20.g(name, "is"));
	}

}
