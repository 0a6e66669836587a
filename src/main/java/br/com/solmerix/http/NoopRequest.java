package br.com.solmerix.http;

import br.com.solmerix.testable.Equality;

/**
 * Singleton request that matches no method and resolves no path, so it never reaches a route.
 */
class NoopRequest extends Request {

  private static final NoopRequest INSTANCE = new NoopRequest();

  private NoopRequest() {}

  public static NoopRequest instance() {
    return INSTANCE;
  }

  @Override
  public Equality isEqualTo(Object that) {
    return Equality.instanceOf(that, this.getClass());
  }

  @Override
  boolean matches(Method method) {
    return false;
  }

  @Override
  ResolvedPath resolvePath(PathSpec spec) {
    return NotResolvedPath.instance();
  }

}
