package br.com.solmerix.http;

/**
 * One value captured from the path; reading it as the other type throws ClassCastException.
 */
final class Argument {

  private final Object value;

  private Argument(Object value) {
    this.value = value;
  }

  static Argument intArg(int value) {
    return new Argument(value);
  }

  static Argument stringArg(String value) {
    return new Argument(value);
  }

  int getInt() {
    // Values from intArg are boxed Integers, never null, so this unboxing cannot throw
    // NullPointerException.
    return (Integer) value;
  }

  String getString() {
    return (String) value;
  }

}
