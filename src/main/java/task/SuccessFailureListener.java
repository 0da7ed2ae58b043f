/*
 * Combines both callbacks so one object can register for success and failure.
 */
package task;

public interface SuccessFailureListener
        extends SuccessListener,FailureListener{

}
