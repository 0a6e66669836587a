package br.com.solmerix.testable;

/**
 * An object that can compare itself to another and tell how they differ.
 */
public interface Testable {

  /**
   * Returns the difference found, not just a boolean.
   */
  Equality isEqualTo(Object that);

}
