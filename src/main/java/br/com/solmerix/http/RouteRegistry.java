package br.com.solmerix.http;

import java.util.List;

class RouteRegistry {

  private final List<Route> routeList;

  private RouteRegistry(List<Route> routeList) {
    // The list is kept as given.
    this.routeList = routeList;
  }

  static RouteRegistry of(List<Route> routeList) {
    return new RouteRegistry(routeList);
  }

  /**
   * The first route, in the order added, that finds the request wins.
   */
  Resolution resolve(Request request) {
    // Where routes overlap, an earlier route hides a later one. An empty list always gives
    // notFound.
    for (Route route : routeList) {
      Resolution resolution = route.resolve(request);
      if (resolution.found()) {
        return resolution;
      }
    }
    return Resolution.notFound(request);
  }

}
