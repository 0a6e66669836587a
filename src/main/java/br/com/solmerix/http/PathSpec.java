package br.com.solmerix.http;

import br.com.solmerix.core.util.ImmutableList;

import java.util.Iterator;
import java.util.List;

class PathSpec {

  private final List<PathSpecPart> partList;

  private PathSpec(List<PathSpecPart> partList) {
    this.partList = partList;
  }

  public static Builder builder() {
    return new Builder();
  }

  public ResolvedPath resolve(Path path) {
    ResolvedPathBuilder builder = new ResolvedPathBuilder(partList.iterator());

    // Segments left over after the last part do not fail the match, so the spec /a resolves /a/b.
    // A spec with no parts never resolves, because build then sees that no part was started.
    while (builder.hasMoreParts()) {
      if (!path.hasNextPart()) {
        builder.stop();
        break;
      }

      PathSpecPart specPart = builder.nextPart();

      specPart.accept(builder, path);
    }

    return builder.build();
  }

  @Override
  public String toString() {
    // Parts are joined with '/' after a leading slash, so an empty spec renders as "/".
    StringBuilder s = new StringBuilder("/");

    Iterator<PathSpecPart> parts = partList.iterator();
    if (parts.hasNext()) {
      s.append(parts.next());
      while (parts.hasNext()) {
        s.append('/');
        s.append(parts.next());
      }

    }
    return s.toString();
  }

  public static class Builder {

    private final ImmutableList.Builder<PathSpecPart> partList = ImmutableList.builder();

    private Builder() {}

    public PathSpec build() {
      return new PathSpec(partList.build());
    }

    public Builder catchAllArgument() {
      partList.add(PathSpecPart.catchAllArgument());
      return this;
    }

    public Builder fixed(String part) {
      partList.add(PathSpecPart.fixed(part));
      return this;
    }

    public Builder intArgument() {
      partList.add(PathSpecPart.intArgument());
      return this;
    }

    public Builder stringArgument() {
      partList.add(PathSpecPart.stringArgument());
      return this;
    }

  }

}
