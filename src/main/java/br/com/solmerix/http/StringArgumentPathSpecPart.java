package br.com.solmerix.http;

enum StringArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    Argument argument = Argument.stringArg(path.nextPart());
    builder.add(argument);
  }

  @Override
  public String toString() {
    return "[string]";
  }

}
