package br.com.solmerix.http;

/**
 * Answers a request that a route matched, given the arguments captured from its path.
 */
public interface RouteExecutor {

  static RouteExecutor alwaysOk() {
    return AlwaysOkRouteExecutor.INSTANCE;
  }

  /**
   * Called only after the route's method and path matched. args holds the values captured from
   * that path.
   */
  Response execute(Request request, Arguments args);

}
