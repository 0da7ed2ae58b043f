/*
 * Builds a new ArrayList from arrays, iterables or array lists of Freezable elements by calling
 * freeze() on each element in source order and storing its result. A null element throws
 * NullPointerException at the freeze() call.
 */
package freezable;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.google.android.gms.common.data.Freezable;

public final class CollectionUtils {
    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> fromArray(@NonNull E[] source) {
        // Sized to the array length up front, so the list never has to grow; an empty array gives
        // an empty list.
        ArrayList<T> destination = new ArrayList(source.length);
        for (int index = 0; index < source.length; index++) {
            destination.add(source[index].freeze());
        }
        return destination;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> fromIterable(@NonNull Iterable<E> source) {
        ArrayList<T> destination = new ArrayList();
        for (E element : source) {
            destination.add(element.freeze());
        }
        return destination;
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> fromList(@NonNull ArrayList<E> source) {
        ArrayList<T> destination = new ArrayList(source.size());
        int sourceSize = source.size();
        for (int index = 0; index < sourceSize; index++) {
            destination.add(source.get(index).freeze());
        }
        return destination;
    }
}
