package br.com.solmerix.http;

/**
 * Resolution for a matched route. It holds the route's executor and the resolved arguments, and
 * execute passes both to the executor along with the request.
 */
class Proceed extends Resolution {

  private final RouteExecutor executor;
  private final Arguments arguments;

  public Proceed(Request request, RouteExecutor executor, Arguments arguments) {
    super(request);
    this.executor = executor;
    this.arguments = arguments;
  }

  @Override
  public Response execute() {
    return executor.execute(request, arguments);
  }

  @Override
  boolean found() {
    return true;
  }

}
