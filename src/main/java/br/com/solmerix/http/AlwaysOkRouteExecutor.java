/*
 * Singleton route executor that ignores the request and its arguments and always answers with a
 * plain OK response.
 */
package br.com.solmerix.http;

enum AlwaysOkRouteExecutor implements RouteExecutor {

  INSTANCE;

  @Override
  public Response execute(Request request, Arguments args) {
    return Response.builder()
        .sayOk()
        .build();
  }

}
