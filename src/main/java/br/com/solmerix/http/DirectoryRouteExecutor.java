package br.com.solmerix.http;

import br.com.solmerix.io.Directory;
import br.com.solmerix.io.File;
import br.com.solmerix.io.Node;
import br.com.solmerix.io.NodeVisitor;

import java.io.IOException;

class DirectoryRouteExecutor implements NodeVisitor<Response>, RouteExecutor {

  private final Directory directory;

  public DirectoryRouteExecutor(Directory directory) {
    this.directory = directory;
  }

  @Override
  public Response execute(Request request, Arguments args) {
    String subpath = args.getString();
    if (leavesDirectory(subpath)) {
      return Response.builder()
          .sayNotFound()
          .build();
    }
    Node node = directory.nodeAt(subpath);
    return node.accept(this);
  }

  private static boolean leavesDirectory(String subpath) {
    // The split is on both forward and back slashes, so "a\..\b" is caught as well as "a/../b". A
    // segment such as "..x" does not count as leaving.
    for (String part : subpath.split("[/\\\\]")) {
      if (part.equals("..")) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Response visitDirectory(Directory directory) {
    return Response.builder()
        .sayNotFound()
        .build();
  }

  @Override
  public Response visitFile(File file) {
    try {
      return Response.builder()
          .sayOk()
          .contentType(ContentType.resolve(file))
          .contentLength(file.size())
          .messageBody(file)
          .build();
    } catch (IOException e) {
      return Response.builder()
          .sayError()
          .contentType(ContentType.textPlain())
          .messageBody(e.getMessage())
          .build();
    }
  }

}
