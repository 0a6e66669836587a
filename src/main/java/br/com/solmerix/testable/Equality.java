package br.com.solmerix.testable;

/**
 * Result of a comparison: equal, or not equal with the difference that was found first.
 */
public final class Equality {

  /**
   * A null difference means equal, so notEqual(null) also counts as equal.
   */
  private static final Equality EQUAL = new Equality(null);

  private final String difference;

  private Equality(String difference) {
    this.difference = difference;
  }

  public static Equality equal() {
    return EQUAL;
  }

  public static Equality notEqual(String difference) {
    return new Equality(difference);
  }

  public static Equality instanceOf(Object that, Class<?> type) {
    // isInstance is false for null, so comparing with null is always not equal.
    return type.isInstance(that)
        ? EQUAL
        : notEqual("not an instance of " + type.getName());
  }

  public boolean isEqual() {
    return difference == null;
  }

  /**
   * The property that differed, or what else made the two unequal; null when equal.
   */
  public String difference() {
    return difference;
  }

  @Override
  public String toString() {
    return isEqual() ? "equal" : "not equal: " + difference;
  }

}
