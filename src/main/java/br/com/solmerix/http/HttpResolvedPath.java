package br.com.solmerix.http;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Successful path resolution that hands out captured arguments in order. Each getInt or getString
 * call consumes the next argument, and reading past the end throws NoSuchElementException.
 */
class HttpResolvedPath extends ResolvedPath {

  private final List<Argument> argumentList;

  /**
   * Cursor into argumentList. It starts at 0 and only moves forward, so an argument cannot be read
   * twice.
   */
  private int index;

  public HttpResolvedPath(List<Argument> argumentList) {
    this.argumentList = argumentList;
  }

  @Override
  public int getInt() {
    return next().getInt();
  }

  @Override
  public String getString() {
    return next().getString();
  }

  @Override
  public boolean valid() {
    return true;
  }

  private Argument next() {
    if (index == argumentList.size()) {
      throw new NoSuchElementException();
    }
    return argumentList.get(index++);
  }

}
