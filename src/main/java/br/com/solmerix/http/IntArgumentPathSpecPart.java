package br.com.solmerix.http;

enum IntArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    try {
      int intValue = path.nextPartAsInt();
      Argument argument = Argument.intArg(intValue);
      builder.add(argument);
    } catch (NumberFormatException e) {
      builder.stop();
    }
  }

  @Override
  public String toString() {
    return "[int]";
  }

}
