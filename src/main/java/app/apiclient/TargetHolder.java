package app.apiclient;

/**
 * Holds an {@link ApiTarget}.
 */
public final class TargetHolder {

    /**
     * The target is fixed at construction and may be null, since nothing checks it.
     */
    public final ApiTarget target;

    public TargetHolder(ApiTarget target) {
        this.target = target;
    }
}
