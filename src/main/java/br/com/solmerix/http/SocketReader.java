package br.com.solmerix.http;

/**
 * Reads the space-separated tokens of a request line.
 */
class SocketReader {

  private final String[] tokens;

  private int index;

  SocketReader(String line) {
    // Consecutive spaces give empty tokens: "GET  /" splits into GET, "", /.
    tokens = line.split(" ");
  }

  /**
   * Gives an empty string once no token is left.
   */
  String readString() {
    return index < tokens.length ? tokens[index++] : "";
  }

}
