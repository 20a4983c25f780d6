/*
 * Builds the binding mapper that data binding looks up by this name, merging in the app's own
 * generated mapper.
 */
package androidx.databinding;

/**
 * The mapper that androidx.databinding.DataBindingUtil loads by this name: the app's own mapper
 * (cn.com.daltator.delivery.DataBinderMapperImpl) with the libraries' mappers that it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.com.daltator.delivery.DataBinderMapperImpl());
    }
}
