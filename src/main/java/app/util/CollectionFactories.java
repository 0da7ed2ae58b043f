/*
 * Builds maps, sets and lists sized to their contents, picking androidx ArrayMap or ArraySet up to
 * a size threshold and HashMap or HashSet above it. The varargs and fixed-arity factories all fill
 * through newMapWithCapacity or newSetSized and return unmodifiable wrappers. Zero- and
 * one-element inputs return the shared Collections empty or singleton objects instead. Duplicates
 * are not rejected: a later put replaces an earlier value and a repeated set element is dropped,
 * so a result can hold fewer entries than arguments.
 */
package app.util;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Some fast and easy methods for creating collections */
@Keep
public final class CollectionFactories {

  /**
   * The cutoff is inclusive: c = 256 gives ArrayMap(256), while c = 257 gives HashMap(257, 1.0).
   * With load factor 1.0 the rounded-up table of 512 slots holds all 257 entries without resizing.
   */
  public static <K, V> Map<K, V> newMapWithCapacity(int c, boolean isDupeSafe) {
    // ArrayMap for small maps, HashMap for larger ones.
    if (c <= 256) {
      return new ArrayMap<>(c);
    }
    return new HashMap<>(c, 1.f);
  }

  @Keep
  @NonNull
  public static <T> Set<T> newSetWithCapacity(int capacity) {
    // A zero request gets a default ArraySet rather than one sized to zero.
    if (capacity == 0) {
      return new ArraySet<>();
    }
    return newSetSized(capacity, /* isDupeSafe= */ true);
  }

  /**
   * For len = 200, isDupeSafe true exceeds the 128 cutoff and yields HashSet(200, 0.75). With
   * isDupeSafe false the cutoff is 256, so it yields ArraySet(200).
   */
  public static <T> Set<T> newSetSized(int len, boolean isDupeSafe) {
    float loadFactor = (isDupeSafe) ? 0.75f : 1.0f;
    int maxSizeArrSet = (isDupeSafe) ? 128 : 256;
    if (len <= maxSizeArrSet) {
      return new ArraySet<>(len);
    }
    return new HashSet<>(len, loadFactor);
  }

  @SuppressWarnings("BadMethodInvocation") // We will return a non modifiable collection.
  @Keep
  @NonNull
  public static <K, V> Map<K, V> mapOfArrays(@NonNull K[] keys, @NonNull V[] values) {
    int keysLen = keys.length;
    int valuesLen = values.length;
    // Lengths are checked before anything is allocated, so a mismatch throws and nothing is
    // returned.
    if (keysLen != valuesLen) {
      throw new IllegalArgumentException(
          "Key and values array lengths not equal: " + keysLen + " != " + valuesLen);
    }

    switch (keysLen) {
      case 0:
        // Zero and one pair skip allocation and return immutable Collections instances.
        return Collections.emptyMap();
      case 1:
        return Collections.singletonMap(keys[0], values[0]);
    }
    Map<K, V> map = newMapWithCapacity(keysLen, false);
    for (int i = 0; i < keys.length; ++i) {
      map.put(keys[i], values[i]);
    }
    // The wrapper's backing map is local to this method, so nothing else can modify the returned
    // map.
    return Collections.unmodifiableMap(map);
  }

  @Keep
  @NonNull
  public static <K, V> Map<K, V> mapOfSixPairs(
      @NonNull K k1,
      @NonNull V v1,
      @NonNull K k2,
      @NonNull V v2,
      @NonNull K k3,
      @NonNull V v3,
      @NonNull K k4,
      @NonNull V v4,
      @NonNull K k5,
      @NonNull V v5,
      @NonNull K k6,
      @NonNull V v6) {
    // If two keys are equal, the later pair's value wins and the map holds fewer than six entries.
    Map<K, V> map = newMapWithCapacity(6, false);
    map.put(k1, v1);
    map.put(k2, v2);
    map.put(k3, v3);
    map.put(k4, v4);
    map.put(k5, v5);
    map.put(k6, v6);
    return Collections.unmodifiableMap(map);
  }

  @Keep
  @NonNull
  public static <K, V> Map<K, V> mapOfThreePairs(
      @NonNull K k1, @NonNull V v1, @NonNull K k2, @NonNull V v2, @NonNull K k3, @NonNull V v3) {
    Map<K, V> map = newMapWithCapacity(3, false);
    map.put(k1, v1);
    map.put(k2, v2);
    map.put(k3, v3);
    return Collections.unmodifiableMap(map);
  }

  @Deprecated
  @Keep
  @NonNull
  public static <T> Set<T> setOf(@NonNull T... e) {
    // Sizes two to four go through the fixed-arity helpers. Larger arrays use newSetSized with
    // isDupeSafe false, so five to 256 elements land in an ArraySet.
    switch (e.length) {
      case 0:
        return Collections.emptySet();
      case 1:
        return Collections.singleton(e[0]);
      case 2:
        return setOfTwo(e[0], e[1]);
      case 3:
        return setOfThree(e[0], e[1], e[2]);
      case 4:
        return setOfFour(e[0], e[1], e[2], e[3]);
      default:
        Set<T> set = newSetSized(e.length, false);
        Collections.addAll(set, e);
        return Collections.unmodifiableSet(set);
    }
  }

  private static <T> Set<T> setOfFour(@NonNull T e1, @NonNull T e2, @NonNull T e3, @NonNull T e4) {
    Set<T> set = newSetSized(4, false);
    set.add(e1);
    set.add(e2);
    set.add(e3);
    set.add(e4);
    return Collections.unmodifiableSet(set);
  }

  @Deprecated
  @Keep
  @NonNull
  public static <T> Set<T> setOfThree(@NonNull T e1, @NonNull T e2, @NonNull T e3) {
    Set<T> set = newSetSized(3, false);
    set.add(e1);
    set.add(e2);
    set.add(e3);
    return Collections.unmodifiableSet(set);
  }

  private static <T> Set<T> setOfTwo(@NonNull T e1, @NonNull T e2) {
    Set<T> set = newSetSized(2, false);
    set.add(e1);
    set.add(e2);
    return Collections.unmodifiableSet(set);
  }

  @Deprecated
  @Keep
  @NonNull
  public static <T> List<T> listOf(@NonNull T... elements) {
    switch (elements.length) {
      case 0:
        return CollectionFactories.emptyListOf();
      case 1:
        return CollectionFactories.singletonListOf(elements[0]);
      default:
        // Arrays.asList is backed by the varargs array, so later writes to an array the caller
        // passed in show through this list.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
  }

  @Deprecated
  @Keep
  @NonNull
  public static <T> List<T> emptyListOf() {
    @SuppressWarnings("BadMethodInvocation")
    List<T> emptyList = Collections.emptyList();
    return emptyList;
  }

  @Deprecated
  @Keep
  @NonNull
  public static <T> List<T> singletonListOf(@NonNull T element) {
    return Collections.singletonList(element);
  }

  @Keep
  public static boolean isNullOrEmpty(@Nullable Collection<?> collection) {
    // Null counts as empty, so callers need no separate null check.
    if (collection == null) {
      return true;
    }
    return collection.isEmpty();
  }
}
