package br.com.solmerix.http;

import br.com.solmerix.core.util.ImmutableList;

import java.util.Iterator;

class ResolvedPathBuilder {

  private final Iterator<PathSpecPart> parts;

  private final ImmutableList.Builder<Argument> argumentList = ImmutableList.builder();

  private boolean valid = true;

  /**
   * Set by nextPart. Without this flag, an empty spec would count as a match for every path.
   */
  private boolean started = false;

  public ResolvedPathBuilder(Iterator<PathSpecPart> parts) {
    this.parts = parts;
  }

  public void add(Argument argument) {
    argumentList.add(argument);
  }

  public ResolvedPath build() {
    return valid && started
        ? new HttpResolvedPath(argumentList.build())
        : NotResolvedPath.instance();
  }

  public boolean hasMoreParts() {
    return valid && parts.hasNext();
  }

  public PathSpecPart nextPart() {
    started = true;
    return parts.next();
  }

  public void stop() {
    valid = false;
  }

}
