/*
 * Value type naming a payload encoding; two encodings are equal exactly when their names are
 * equal.
 */
package transport;

/** Named encoding. */
public final class Encoding {
  public final String name;

  /**
   * Creates an encoding instance from a name.
   */
  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode use name without null checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Encoding)) return false;

    return name.equals(((Encoding) o).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode() ^ 1000003;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
