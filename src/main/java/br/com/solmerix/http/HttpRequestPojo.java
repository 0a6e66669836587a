package br.com.solmerix.http;

import br.com.solmerix.testable.Equality;
import br.com.solmerix.testable.Tester;

/**
 * Immutable request that holds the socket, method, path and protocol copied from the builder when
 * it is constructed. Equality goes through a Tester built from four named accessors on
 * HttpRequest.
 */
final class HttpRequestPojo extends HttpRequest {

  private static final Tester<HttpRequest> TESTER = Tester
      .of(HttpRequest.class)
      .add("socket", HttpRequest::socket)
      .add("method", HttpRequest::method)
      .add("path", HttpRequest::path)
      .add("protocol", HttpRequest::protocol)
      .build();

  private final Socket socket;
  private final Method method;
  private final Path path;
  private final Protocol protocol;

  /**
   * Values are read once here, so later changes to the builder do not reach this request.
   */
  public HttpRequestPojo(HttpRequestBuilderPojo builder) {
    this.socket = builder.getSocket();
    this.method = builder.getMethod();
    this.path = builder.getPath();
    this.protocol = builder.getProtocol();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return TESTER.test(this, that);
  }

  @Override
  Socket socket() {
    return socket;
  }

  @Override
  Method method() {
    return method;
  }

  @Override
  Path path() {
    return path;
  }

  @Override
  Protocol protocol() {
    return protocol;
  }

}
