package br.com.solmerix.io;

import java.nio.file.Files;
import java.nio.file.Path;

public final class Directory implements Node {

  private final Path path;

  private Directory(Path path) {
    this.path = path;
  }

  public static Directory of(Path path) {
    return new Directory(path);
  }

  /**
   * Anything below this directory that is not a directory, a missing path included, is a File.
   */
  public Node nodeAt(String subpath) {
    Path target = path.resolve(subpath);
    // This is decided when called. A missing path becomes a File that fails only when it is read.
    return Files.isDirectory(target)
        ? new Directory(target)
        : new File(target);
  }

  @Override
  public <T> T accept(NodeVisitor<T> visitor) {
    return visitor.visitDirectory(this);
  }

}
