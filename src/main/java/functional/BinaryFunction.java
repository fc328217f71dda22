package functional;

/**
 * Interface with a method that receives two objects and returns a single
 * object.
 */
public interface BinaryFunction {

    /**
     * Applies a function to two values and returns a single object.
     *
     * @param a first value.
     * @param b second value.
     * @return the result.
     */
    Object apply(Object a, Object b);
}
