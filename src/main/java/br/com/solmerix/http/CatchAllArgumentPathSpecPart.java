package br.com.solmerix.http;

enum CatchAllArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    // Takes everything left in the path as one string argument, slashes included.
    String value = path.toString();
    Argument argument = Argument.stringArg(value);
    builder.add(argument);
  }

}
