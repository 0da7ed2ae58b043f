/*
 * Empty final subclass of IndexableAction that adds no members or behavior.
 */
package app.indexing;

public final class IndexingTaskImpl extends IndexableAction {
}
