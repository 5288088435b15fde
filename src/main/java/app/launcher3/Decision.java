package app.launcher3;

/**
 * Outcome of a private-access lease check: Approved with the lease, or Unavailable with the error.
 */
public abstract class Decision {
}
