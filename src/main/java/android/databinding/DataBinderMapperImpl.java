/*
 * Registers the app's own generated binding mapper with the merged data binding lookup.
 */
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new za.org.pelvolor.DataBinderMapperImpl());
    }
}
