package br.com.solmerix.http;

import java.util.Objects;

/**
 * One element of a path spec. The factories return shared enum singletons for the argument parts
 * and a new FixedPathSpecPart for a literal, rejecting a null literal. accept reads from the path
 * and reports the outcome to the builder.
 */
interface PathSpecPart {

  static PathSpecPart catchAllArgument() {
    return CatchAllArgumentPathSpecPart.INSTANCE;
  }

  static PathSpecPart fixed(String part) {
    Objects.requireNonNull(part);
    return new FixedPathSpecPart(part);
  }

  static PathSpecPart intArgument() {
    return IntArgumentPathSpecPart.INSTANCE;
  }

  static PathSpecPart stringArgument() {
    return StringArgumentPathSpecPart.INSTANCE;
  }

  void accept(ResolvedPathBuilder builder, Path path);

}
