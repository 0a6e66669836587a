package br.com.solmerix.http;

import br.com.solmerix.testable.Equality;

/**
 * Singleton returned when request parsing fails; it matches no method and resolves no path.
 */
class BadRequest extends Request {

  private static final BadRequest INSTANCE = new BadRequest();

  private BadRequest() {}

  public static BadRequest instance() {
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
