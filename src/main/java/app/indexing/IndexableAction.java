/*
 * Declares a concrete subclass of IndexingStub that adds no members.
 */
package app.indexing;

public class IndexableAction extends IndexingStub {
}
