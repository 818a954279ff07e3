package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name; it hands every lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alritia.supervisor.DataBinderMapperImpl());
  }
}
