package app.apiclient;

/**
 * A task without a result.
 */
public abstract class VoidTask {

    /**
     * Implements the body of the void task.
     */
    public abstract void execute();
}
