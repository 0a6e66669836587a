import br.com.solmerix.http.HttpServer;
import br.com.solmerix.http.Method;
import br.com.solmerix.http.RouteExecutor;
import br.com.solmerix.io.Directory;

import java.nio.file.Paths;

/**
 * Serves the files below a folder at /static and answers GET /ping with 200 OK.
 * Usage: java -cp target/classes example/Serve.java PORT FOLDER
 */
public class Serve {

  public static void main(String[] args) {
    // args[0] is the port and args[1] the folder; a missing argument throws
    // ArrayIndexOutOfBoundsException and a non-numeric port throws NumberFormatException.
    int port = Integer.parseInt(args[0]);
    HttpServer.builder()
        .port(port)
        .at("/static").root(Directory.of(Paths.get(args[1])))
        .when(Method.GET).at("/ping").execute(RouteExecutor.alwaysOk())
        .build()
        .start();
    System.out.println("Serving " + args[1] + " on port " + port);
  }

}
