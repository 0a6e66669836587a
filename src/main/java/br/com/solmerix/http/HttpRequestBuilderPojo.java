package br.com.solmerix.http;

import br.com.solmerix.http.HttpRequestBuilder.HttpRequestBuilderMethod;
import br.com.solmerix.http.HttpRequestBuilder.HttpRequestBuilderPath;
import br.com.solmerix.http.HttpRequestBuilder.HttpRequestBuilderProtocol;
import br.com.solmerix.http.HttpRequestBuilder.HttpRequestBuilderSocket;

/**
 * One mutable object implements every stage of the request builder, so each setter returns this,
 * typed as the next stage. Each setter rejects null with a NullPointerException. build passes the
 * builder to HttpRequestPojo, which copies the four fields through the package-private getters.
 */
final class HttpRequestBuilderPojo
    implements HttpRequestBuilder, HttpRequestBuilderSocket, HttpRequestBuilderMethod, HttpRequestBuilderPath, HttpRequestBuilderProtocol {

  private Socket socket;
  private Method method;
  private Path path;
  private Protocol protocol;

  public HttpRequestBuilderPojo() {}

  @Override
  public HttpRequest build() {
    return new HttpRequestPojo(this);
  }

  @Override
  public HttpRequestBuilderSocket socket(Socket socket) {
    if (socket == null) {
      throw new NullPointerException();
    }
    this.socket = socket;
    return this;
  }

  Socket getSocket() {
    return socket;
  }

  @Override
  public HttpRequestBuilderMethod method(Method method) {
    if (method == null) {
      throw new NullPointerException();
    }
    this.method = method;
    return this;
  }

  Method getMethod() {
    return method;
  }

  @Override
  public HttpRequestBuilderPath path(Path path) {
    if (path == null) {
      throw new NullPointerException();
    }
    this.path = path;
    return this;
  }

  Path getPath() {
    return path;
  }

  @Override
  public HttpRequestBuilderProtocol protocol(Protocol protocol) {
    if (protocol == null) {
      throw new NullPointerException();
    }
    this.protocol = protocol;
    return this;
  }

  Protocol getProtocol() {
    return protocol;
  }

}
