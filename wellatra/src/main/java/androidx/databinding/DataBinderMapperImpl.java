package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. It asks the app's own mapper
 * and, through its collectDependencies, the data-binding adapters library's. A Gradle build
 * generates this class; here it is written by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.wellatra.app.DataBinderMapperImpl());
    }
}
