package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use. It hands every lookup to the app's own
 * mapper, which in turn lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new miratix.com.zstax.DataBinderMapperImpl());
  }
}
