/*
 * Source-only type-use annotation carrying three int constants, 0 through 2, for marking level
 * values.
 */
package app.location;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
public @interface LevelType {

    int FIRST = 0;

    int SECOND = 1;

    int THIRD = 2;
}
