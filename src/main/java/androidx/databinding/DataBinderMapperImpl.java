/*
 * Adds the layout mapper to the merged mapper when this is built, so binding lookups for app
 * layouts reach it.
 */
package androidx.databinding;

/**
 * The data binding entry point that DataBindingUtil loads: the app module's mapper, which hands
 * on to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.LayoutDataBinderMapper());
    }
}
