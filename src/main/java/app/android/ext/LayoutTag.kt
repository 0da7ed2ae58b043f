/*
 * Source-only repeatable marker for classes and properties, parameterized by a value type and a
 * ValueHandler accepting it.
 */
package app.android.ext

@Retention(AnnotationRetention.SOURCE)
@Repeatable
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class LayoutTag<T, P : ValueHandler<in T>>
