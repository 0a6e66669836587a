/*
 * Pairs one HTTP method and one path spec with the executor that answers matching requests.
 * resolve checks the method first and applies the spec only for the right method; a method
 * mismatch or a path that does not resolve both give a not-found resolution.
 */
package br.com.solmerix.http;

class Route {

  private final Method method;

  private final PathSpec spec;

  private final RouteExecutor executor;

  private Route(Builder builder) {
    this.method = builder.method;
    this.spec = builder.spec;
    this.executor = builder.executor;
  }

  static Builder builder() {
    return new Builder();
  }

  /**
   * Proceeds with the executor when the method matches and the path resolves against the spec.
   */
  Resolution resolve(Request request) {
    if (request.matches(method)) {
      ResolvedPath path = request.resolvePath(spec);
      if (path.valid()) {
        // Proceed is handed the resolved path with the request and executor, so the captured
        // arguments can reach the executor.
        return new Proceed(request, executor, path);
      }
    }
    return Resolution.notFound(request);
  }

  static class Builder {

    private Method method;

    private PathSpec spec;

    private RouteExecutor executor;

    private Builder() {}

    Builder method(Method method) {
      this.method = method;
      return this;
    }

    Builder spec(PathSpec spec) {
      this.spec = spec;
      return this;
    }

    Builder executor(RouteExecutor executor) {
      this.executor = executor;
      return this;
    }

    /**
     * Nothing is checked here: a field left unset stays null in the route.
     */
    Route build() {
      return new Route(this);
    }

  }

}
