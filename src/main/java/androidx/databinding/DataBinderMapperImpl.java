/*
 * Builds the merged mapper by registering a single child mapper, to which every layout lookup is
 * delegated.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up: it asks the ads library's mapper (and,
 * through it, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.glow.DataBinderMapperImpl());
  }
}
