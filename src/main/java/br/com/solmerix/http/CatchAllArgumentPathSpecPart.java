package br.com.solmerix.http;

/**
 * Spec part that captures the rest of the path, from the cursor's current position, as a single
 * string argument without advancing the cursor.
 */
enum CatchAllArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    builder.add(Argument.stringArg(path.toString()));
  }

}
