package annotations;

/** Marks a method the system calls on a service. */
public @interface ServiceEntryPoint {}
