/*
 * Comparator for strings that puts null before any non-null value and compares two non-null
 * strings with compareTo. For example, null against "a" gives -1, and "b" against "a" gives a
 * positive result.
 */
package app.indexing;

import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;

import java.util.Comparator;

public final class NullsFirstStringComparator implements Comparator {
  public static final Comparator NULLS_FIRST = new NullsFirstStringComparator();
  @Override
  public final int compare(Object o1, Object o2) {
    String first = (String)o1;
    String second = (String)o2;
    // Reading the field initializes the Thing class.
    Parcelable.Creator<Thing> creator = Thing.CREATOR;
    if(first == null) {
      if(second == null) {
        return 0;
      }
      return -1;
    } else {
      return second==null?1:first.compareTo(second);
    }
  }
}
