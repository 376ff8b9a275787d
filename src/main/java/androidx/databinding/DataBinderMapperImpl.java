package androidx.databinding;

/**
 * The mapper DataBindingUtil loads for the app. addMapper also adds every mapper the app mapper's
 * collectDependencies names (the base library, chat and BRVAH mappers and the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new landanix.juju.com.DataBinderMapperImpl());
  }
}
