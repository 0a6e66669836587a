package br.com.solmerix.io;

/**
 * A file or a directory on disk.
 */
public interface Node {

  <T> T accept(NodeVisitor<T> visitor);

}
