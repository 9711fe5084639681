/*
 * Registers the feeds module's mapper with this merged mapper when it is built.
 */
package androidx.databinding;

/**
 * The app's merged mapper; DataBindingUtil creates it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravevan.feeds.DataBinderMapperImpl());
  }
}
