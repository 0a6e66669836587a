package br.com.solmerix.http;

/**
 * Outcome of routing a request, holding the request it came from. Subtypes include Proceed, which
 * runs an executor, and the private NotFound below, which always answers 404 and reports that it
 * found nothing.
 */
abstract class Resolution {

  final Request request;

  Resolution(Request request) {
    this.request = request;
  }

  public static Resolution notFound(Request request) {
    return new NotFound(request);
  }

  public abstract Response execute();

  abstract boolean found();

  private static class NotFound extends Resolution {

    public NotFound(Request request) {
      super(request);
    }

    @Override
    public Response execute() {
      return Response.builder()
          .sayNotFound()
          .build();
    }

    @Override
    boolean found() {
      return false;
    }

  }

}
