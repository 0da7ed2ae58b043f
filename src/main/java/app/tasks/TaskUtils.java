/*
 * Empty final class that declares no fields or methods.
 */
package app.tasks;

public final class TaskUtils {

}
