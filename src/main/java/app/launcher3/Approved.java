/*
 * Holds the Lease granted by an approved Decision; its equality, hash code and text all come from
 * that lease.
 */
package app.launcher3;

public final class Approved extends Decision {
  public final Lease lease;

  public Approved(Lease lease) {
    this.lease = lease;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      // Two instances match when their leases are equal.
      return obj instanceof Approved && this.lease.equals(((Approved) obj).lease);
    }
    return true;
  }

  public final int hashCode() {
    return this.lease.hashCode();
  }

  public final String toString() {
    return "Approved(lease=" + this.lease + ")";
  }
}
