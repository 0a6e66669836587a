package br.com.solmerix.http;

import java.util.NoSuchElementException;

/**
 * Singleton for a path that did not resolve; it has no arguments to read.
 */
final class NotResolvedPath extends ResolvedPath {

  /**
   * One shared instance is enough because it holds no state. Both getters always throw, so valid()
   * is checked first.
   */
  private static final NotResolvedPath INSTANCE = new NotResolvedPath();

  private NotResolvedPath() {}

  public static NotResolvedPath instance() {
    return INSTANCE;
  }

  @Override
  public int getInt() {
    throw new NoSuchElementException();
  }

  @Override
  public String getString() {
    throw new NoSuchElementException();
  }

  @Override
  public boolean valid() {
    return false;
  }

}
