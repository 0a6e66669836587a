package br.com.solmerix.http;

/**
 * Request built from a parsed request line and bound to its socket. It matches a route when the
 * methods are equal.
 */
abstract class HttpRequest extends Request {

  abstract Socket socket();

  abstract Method method();

  abstract Path path();

  abstract Protocol protocol();

  static HttpRequestBuilder builder() {
    return new HttpRequestBuilderPojo();
  }

  @Override
  public String toString() {
    return method() + " " + path();
  }

  @Override
  boolean matches(Method method) {
    return method().equals(method);
  }

  @Override
  ResolvedPath resolvePath(PathSpec spec) {
    // reset rewinds the path's shared cursor so that each spec tried starts from the first
    // segment, not from where an earlier attempt stopped.
    return spec.resolve(path().reset());
  }

}
