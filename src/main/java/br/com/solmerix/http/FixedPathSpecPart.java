package br.com.solmerix.http;

/**
 * Spec part for one literal segment. It consumes the next path segment and stops resolution when
 * that segment is not exactly equal to the literal; the comparison is case-sensitive.
 */
class FixedPathSpecPart implements PathSpecPart {

  private final String value;

  FixedPathSpecPart(String value) {
    this.value = value;
  }

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    String part = path.nextPart();
    if (!value.equals(part)) {
      builder.stop();
    }
  }

  @Override
  public String toString() {
    return value;
  }

}
