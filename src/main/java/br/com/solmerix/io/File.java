/*
 * Points at a path on disk that is not a directory and may not exist; size and copyTo read the
 * disk only when called and throw IOException if the path is missing.
 */
package br.com.solmerix.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class File implements Node {

  private final Path path;

  /**
   * Package-private, so Directory.nodeAt creates the instances.
   */
  File(Path path) {
    this.path = path;
  }

  public long size() throws IOException {
    return Files.size(path);
  }

  public void copyTo(OutputStream out) throws IOException {
    Files.copy(path, out);
  }

  @Override
  public <T> T accept(NodeVisitor<T> visitor) {
    return visitor.visitFile(this);
  }

  @Override
  public String toString() {
    return path.toString();
  }

}
