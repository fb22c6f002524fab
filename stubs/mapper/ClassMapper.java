// Stand-in for Firebase Database's CustomClassMapper: gives the stored value as the asked class.
package mapper;

public class ClassMapper {
    /**
     * Only casts; Firebase would build an object from a map.
     */
    public static <T> T convert(Object o, Class<T> c) { return c.cast(o); }
}
