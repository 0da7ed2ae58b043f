/*
 * Empty final class, used only as PendingBatch's third constructor parameter type.
 */
package common.api;

public final class PendingResultHelper {
}
