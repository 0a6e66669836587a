/*
 * Signals a request line whose method or protocol token is not accepted, with the offending token
 * in the message.
 */
package br.com.solmerix.http;

class Code400BadRequestException extends HttpException {

  private static final long serialVersionUID = 1L;

  private Code400BadRequestException(String message) {
    super(message);
  }

  static Code400BadRequestException invalidMethod(String method) {
    return new Code400BadRequestException("Invalid method: " + method);
  }

  /**
   * An empty token, which SocketReader gives when the line runs short, yields "Invalid protocol: "
   * with nothing after it.
   */
  static Code400BadRequestException invalidProtocol(String protocol) {
    return new Code400BadRequestException("Invalid protocol: " + protocol);
  }

}
