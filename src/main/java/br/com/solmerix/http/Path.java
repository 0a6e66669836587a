package br.com.solmerix.http;

import java.util.NoSuchElementException;

/**
 * Cursor over slash-separated path segments that skips empty ones, so "/a//b" yields "a" and then
 * "b". hasNextPart moves past empty segments and caches its answer in available. nextPart returns
 * and consumes one segment, and reset rewinds to the start. toString renders the unread remainder.
 */
class Path {

  private final String[] parts;

  private int index;

  private boolean available;

  private Path(String[] parts) {
    this.parts = parts;
  }

  public static Path parse(String src) {
    // String.split drops trailing empty strings but keeps a leading one, and that leading empty
    // segment is skipped later by computeNextPart.
    String[] parts = src.split("/");
    return new Path(parts);
  }

  public boolean hasNextPart() {
    if (!available) {
      computeNextPart();
    }
    return available;
  }

  public String nextPart() {
    if (!hasNextPart()) {
      throw new NoSuchElementException();
    }

    String nextPart = parts[index];

    index++;
    available = false;

    return nextPart;
  }

  public int nextPartAsInt() throws NumberFormatException {
    String nextPart = nextPart();
    return Integer.parseInt(nextPart);
  }

  public Path reset() {
    index = 0;
    available = false;

    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // For parts ["", "a", "", "b"] at index 0 this returns "a/b". Empty segments before the last
    // one are dropped, and the last is appended without a trailing slash.
    int last = parts.length - 1;
    for (int i = index; i < last; i++) {
      String current = parts[i];
      if (current.equals("")) {
        continue;
      }
      sb.append(current);
      sb.append('/');
    }
    // When the cursor has reached or passed the end, last is below index and nothing is appended.
    if (index <= last) {
      sb.append(parts[last]);
    }
    return sb.toString();
  }

  /**
   * Leaves index on the first non-empty segment. If none is left, index stops at parts.length and
   * available stays false.
   */
  private void computeNextPart() {
    while (index < parts.length) {
      String nextPart = parts[index];
      if (nextPart != null && !nextPart.equals("")) {
        available = true;
        break;
      }
      index++;
    }
  }

}
