package br.com.solmerix.http;

import br.com.solmerix.core.util.ImmutableList;

/**
 * Arguments produced by resolving a path spec, where valid tells a match apart from a failure.
 */
abstract class ResolvedPath implements Arguments {

  ResolvedPath() {}

  public static Builder builder() {
    return new Builder();
  }

  public abstract boolean valid();

  /**
   * Yields an HttpResolvedPath only after at least one argument was added. With none added, it
   * returns the NotResolvedPath singleton.
   */
  public static class Builder {

    private final ImmutableList.Builder<Argument> argumentList = ImmutableList.builder();

    private boolean resolved = false;

    private Builder() {}

    public ResolvedPath build() {
      return resolved
          ? new HttpResolvedPath(argumentList.build())
          : NotResolvedPath.instance();
    }

    public Builder add(Argument argument) {
      argumentList.add(argument);
      resolved = true;
      return this;
    }

  }

}
