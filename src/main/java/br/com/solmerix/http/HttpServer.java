package br.com.solmerix.http;

import br.com.solmerix.core.util.ImmutableList;
import br.com.solmerix.http.HttpServerBuilder.HttpServerBuilderPort;
import br.com.solmerix.io.Directory;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpServer {

  private final Channel channel;

  private final RouteRegistry routeRegistry;

  private final ExecutorService executor;

  private HttpServer(Channel channel, RouteRegistry routeRegistry) {
    this.channel = channel;
    this.routeRegistry = routeRegistry;
    // With a single thread, requests are handled strictly one after another. The executor's
    // shutdown state also serves as the loop's stop flag.
    executor = Executors.newSingleThreadExecutor();
  }

  public static HttpServerBuilder builder() {
    return new Builder();
  }

  public HttpServer start() {

    executor.submit(new Lifecycle());

    return this;
  }

  /**
   * The executor is shut down in finally, so the loop ends even when closing the channel throws.
   * The loop also calls this method itself.
   */
  public HttpServer stop() {
    try {
      channel.close();
    } catch (IOException e) {
      e.printStackTrace();
      return this;
    } finally {
      executor.shutdown();
    }
    return this;
  }

  private class Lifecycle implements Runnable {
    @Override
    public void run() {
      // The flag is checked before each accept, so a stop takes effect between connections.
      while (!executor.isShutdown()) {
        try {
          accept();
        } catch (IOException e) {
          e.printStackTrace();
          stop();
        }
      }
    }
  }

  private static class Builder implements HttpServerBuilder, HttpServerBuilderPort {

    /**
     * Port used when port(int) is never called.
     */
    private int port = 80;

    private final ImmutableList.Builder<Route> routeList = ImmutableList.builder();

    private class At implements HttpServerBuilderAt {

      private final Path path;

      public At(Path path) {
        this.path = path;
      }

      /**
       * Each segment of the mount path becomes a fixed part, followed by a catch-all for the file
       * subpath. For example, at("/static").root(dir) makes GET /static/css/a.css pass "css/a.css"
       * to the executor. A bare GET /static runs out of segments at the catch-all and does not
       * resolve. Only GET is registered.
       */
      @Override
      public HttpServerBuilderPort root(Directory directory) {
        PathSpec.Builder pathSpec = PathSpec.builder();
        while (path.hasNextPart()) {
          pathSpec.fixed(path.nextPart());
        }
        pathSpec.catchAllArgument();
        routeList.add(Route.builder()
            .method(Method.GET)
            .spec(pathSpec.build())
            .executor(new DirectoryRouteExecutor(directory))
            .build());
        return Builder.this;
      }
    }

    private class When implements HttpServerBuilderWhen, HttpServerBuilderWhenAt {

      private final Method method;

      private Path path;

      public When(Method method) {
        this.method = method;
      }

      @Override
      public HttpServerBuilderWhenAt at(String path) {
        this.path = Path.parse(path);
        return this;
      }

      /**
       * Only fixed parts are generated here, so routes added this way capture no arguments. The
       * path is set by at, which the stage types require before execute.
       */
      @Override
      public HttpServerBuilderPort execute(RouteExecutor executor) {
        PathSpec.Builder pathSpec = PathSpec.builder();
        while (path.hasNextPart()) {
          pathSpec.fixed(path.nextPart());
        }
        routeList.add(Route.builder()
            .method(method)
            .spec(pathSpec.build())
            .executor(executor)
            .build());
        return Builder.this;
      }
    }

    @Override
    public HttpServer build() {
      try {
        // The channel is opened when the server is built, not when it starts, and an IOException
        // is rethrown unchecked.
        Channel channel = Channel.get(port);
        RouteRegistry routeRegistry = RouteRegistry.of(routeList.build());
        return new HttpServer(channel, routeRegistry);
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }

    @Override
    public HttpServerBuilderAt at(String path) {
      Objects.requireNonNull(path);
      return new At(Path.parse(path));
    }

    @Override
    public HttpServerBuilderWhen when(Method method) {
      Objects.requireNonNull(method);
      return new When(method);
    }

    @Override
    public HttpServerBuilderPort port(int port) {
      this.port = port;
      return this;
    }

  }

  private void accept() throws IOException {
    // try-with-resources closes the socket after each exchange. The catch also covers the accept
    // itself, so I/O errors for one connection are printed and the loop goes on to the next
    // connection.
    try (Socket socket = channel.accept()) {

      // resolve yields a Resolution whose execute builds the Response that is written back to the
      // same socket.
      socket
          .parse()
          .resolve(routeRegistry)
          .execute()
          .respond(socket);

    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
