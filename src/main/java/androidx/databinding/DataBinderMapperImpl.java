package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates: it merges this app's mapper, which in
 * turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The constructor registers the app's mapper, so the merged mapper holds it before any layout
    // is bound.
    addMapper(new com.rennetec.iii.DataBinderMapperImpl());
  }
}
