/*
 * Folds each added value into a running hash as hash = 31 * hash + valueHash, so the order of
 * calls changes the result; calls chain, and getHash reads the total.
 */
package auth.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;
import app.util.KeepName;

@Keep
public class HashCodeBuilder {
  public static @KeepName int PRIME = 31;
  public int hash = 1;

  public HashCodeBuilder() {}

  public @Keep int getHash() {
    return hash;
  }

  public final @NonNull HashCodeBuilder addBoolean(boolean value) {
    // From the start value 1, adding true gives 31 * 1 + 1 = 32.
    hash = PRIME * hash + (value ? 1 : 0);
    return this;
  }

  public @Keep @NonNull HashCodeBuilder addObject(@Nullable Object obj) {
    hash = PRIME * hash + ((obj == null) ? 0 : obj.hashCode());
    return this;
  }

}
