/*
 * Reads the protocol token of a request line and matches it exactly, case included, against the
 * two versions listed.
 */
package br.com.solmerix.http;

enum Protocol {

  HTTP_1_0("HTTP/1.0"), HTTP_1_1("HTTP/1.1");

  private final String value;

  Protocol(String value) {
    this.value = value;
  }

  /**
   * Only HTTP/1.0 and HTTP/1.1 are accepted; anything else is a 400.
   */
  static Protocol read(SocketReader reader) throws Code400BadRequestException {
    // Takes the next token, so the method and path must have been read first; for "GET /ping
    // HTTP/9" it gets "HTTP/9", matches neither and throws.
    String value = reader.readString();
    for (Protocol protocol : values()) {
      if (protocol.value.equals(value)) {
        return protocol;
      }
    }
    throw Code400BadRequestException.invalidProtocol(value);
  }

}
