/*
 * Takes the next path part, whatever its text, and adds it as a string argument.
 */
package br.com.solmerix.http;

enum StringArgumentPathSpecPart implements PathSpecPart {

  INSTANCE;

  @Override
  public void accept(ResolvedPathBuilder builder, Path path) {
    builder.add(Argument.stringArg(path.nextPart()));
  }

  @Override
  public String toString() {
    return "[string]";
  }

}
