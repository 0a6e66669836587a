package br.com.solmerix.http;

/**
 * Spec part that consumes one segment and captures it as an int argument. Resolution stops when
 * Integer.parseInt rejects the segment, such as "abc" or a value beyond the int range.
 */
enum IntArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    try {
      builder.add(Argument.intArg(path.nextPartAsInt()));
    } catch (NumberFormatException e) {
      builder.stop();
    }
  }

  @Override
  public String toString() {
    return "[int]";
  }

}
