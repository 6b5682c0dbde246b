/*
 * Serves typed values from a map by key. convert looks the key up as given, falls back to the form
 * produced by CharsetCodec.formatKey, and passes the raw value, which may be null, to
 * TypeConverter together with ignoreError. containsKey accepts either form of the key. When
 * isToUnderlineCase is set, the map is wrapped in a hutool CaseInsensitiveMap, so letter case is
 * ignored.
 */
package unnamed;

import cn.hutool.core.map.CaseInsensitiveMap;

import java.lang.reflect.Type;
import java.util.Map;

public class MapValueProvider implements TypedStore<String> {

    public final Map<?, ?> map;
    public final boolean ignoreError;

    public MapValueProvider(Map<?, ?> map, boolean isToUnderlineCase) {
        this(map, isToUnderlineCase, false);
    }

    public MapValueProvider(Map<?, ?> map, boolean isToUnderlineCase, boolean ignoreError) {
        // 忽略大小写
        if (isToUnderlineCase && !(map instanceof CaseInsensitiveMap)) {
            map = new CaseInsensitiveMap<>(map);
        }

        this.map = map;
        this.ignoreError = ignoreError;// 忽略错误
    }

    @Override
    public Object convert(String key, Type valueType) {

        Object value = this.map.get(key);
        if (null == value) {// 没有找到比配的
            // 按转换后的键再查一次
            value = this.map.get(CharsetCodec.formatKey(key));
        }

        return TypeConverter.convert(valueType, value, null, this.ignoreError);
    }

    @Override
    public boolean containsKey(String key) {
        return map.containsKey(key) || map.containsKey(CharsetCodec.formatKey(key));
    }
}
