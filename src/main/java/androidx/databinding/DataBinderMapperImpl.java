/*
 * Registers the app module's mapper once, in the constructor, so every layout and BR lookup the
 * merged mapper serves can reach it.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by name: the app module's mapper, which brings in
 * the mappers of every module it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvafen.cameratranslator.DataBinderMapperImpl());
  }
}
