package br.com.solmerix.http;

import br.com.solmerix.io.Directory;

/**
 * Staged server configuration: port is set first, then any number of routes, each added by
 * at(path).root(directory) or by when(method).at(path).execute(executor), and then build.
 */
public interface HttpServerBuilder {

  interface HttpServerBuilderAt {

    HttpServerBuilderPort root(Directory root);

  }

  interface HttpServerBuilderPort extends CanBuild<HttpServer> {

    HttpServerBuilderAt at(String path);

    HttpServerBuilderWhen when(Method method);

  }

  interface HttpServerBuilderWhen {

    HttpServerBuilderWhenAt at(String path);

  }

  interface HttpServerBuilderWhenAt {

    HttpServerBuilderPort execute(RouteExecutor executor);

  }

  HttpServerBuilderPort port(int port);

}
