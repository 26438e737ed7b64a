/*
 * A single-method boolean test applied to a value of type T.
 */
package droidninja.filepicker.utils;

public interface Predicate<T> {
  boolean test (T info);
}
