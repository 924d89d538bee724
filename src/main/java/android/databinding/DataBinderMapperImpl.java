package android.databinding;

/**
 * What the data-binding compiler generates for DataBindingUtil: the app's mapper, merged.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galvalin.chezhu.DataBinderMapperImpl());
    }
}
