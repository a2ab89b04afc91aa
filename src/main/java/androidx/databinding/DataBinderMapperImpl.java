package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; the build would generate it. It merges the app's own
 * mapper, which in turn brings in its libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
   DataBinderMapperImpl() {
      addMapper(new com.fentebex.hzyhds.DataBinderMapperImpl());
   }
}
