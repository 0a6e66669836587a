package br.com.solmerix.http;

import br.com.solmerix.testable.Testable;

public abstract class Request implements Testable {

  Request() {}

  /**
   * A Code400BadRequestException while reading becomes the BadRequest singleton instead of
   * propagating.
   */
  static Request parse(Socket socket) {
    try {
      // Reads method, path and protocol in the order they appear on the request line.
      SocketReader reader = socket.openReader();
      return HttpRequest.builder()
          .socket(socket)
          .method(Method.read(reader))
          .path(Path.parse(reader.readString()))
          .protocol(Protocol.read(reader))
          .build();
    } catch (Code400BadRequestException e) {
      return BadRequest.instance();
    }
  }

  final Resolution resolve(RouteRegistry registry) {
    return registry.resolve(this);
  }

  abstract boolean matches(Method method);

  abstract ResolvedPath resolvePath(PathSpec spec);

}
