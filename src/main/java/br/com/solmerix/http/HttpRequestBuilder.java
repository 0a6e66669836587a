package br.com.solmerix.http;

/**
 * Staged builder interfaces that require socket, method, path and protocol to be set in that order
 * before build becomes reachable.
 */
interface HttpRequestBuilder {

  HttpRequestBuilderSocket socket(Socket socket);

  interface HttpRequestBuilderMethod {

    HttpRequestBuilderPath path(Path path);

  }

  interface HttpRequestBuilderPath {

    HttpRequestBuilderProtocol protocol(Protocol protocol);

  }

  interface HttpRequestBuilderProtocol {

    HttpRequest build();

  }

  interface HttpRequestBuilderSocket {

    HttpRequestBuilderMethod method(Method method);

  }

}
