/*
 * Declares an empty final class with no fields or methods.
 */
package scheduler.api;

public final class SchedulerApi {
}
