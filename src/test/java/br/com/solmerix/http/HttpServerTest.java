/*
 * Starts one server for the whole class on a loopback port, with a temporary folder mounted at
 * /static and GET and HEAD routes for /ping. Each test sends raw request lines over new
 * connections and compares the full bytes returned. Because each send reads until the server
 * closes the connection, the expected strings cover the headers and body exactly.
 */
package br.com.solmerix.http;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.solmerix.io.Directory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs a server on a free loopback port and sends it raw requests.
 */
class HttpServerTest {

  private static final String NOT_FOUND = "HTTP/1.1 404 Not Found\r\n\r\n";

  @TempDir
  static java.nio.file.Path temp;

  private static int port;

  private static HttpServer server;

  @BeforeAll
  static void start() throws IOException {
    // The file "x" is written beside the mounted "site" folder, not inside it, so the /static/../x
    // request, expected as 404, tests that the root cannot be left.
    java.nio.file.Path root = temp.resolve("site");
    Files.createDirectories(root.resolve("sub"));
    Files.writeString(root.resolve("sub/a.txt"), "hello");
    Files.writeString(temp.resolve("x"), "outside");
    // Opening and closing a socket on port 0 finds a port that was free a moment ago, which the
    // server then binds.
    try (ServerSocket probe = new ServerSocket(0)) {
      port = probe.getLocalPort();
    }
    server = HttpServer.builder()
        .port(port)
        .at("/static").root(Directory.of(root))
        .when(Method.GET).at("/ping").execute((request, args) -> Response.builder()
            .sayOk()
            .contentType(ContentType.textPlain())
            .messageBody("pong")
            .build())
        .when(Method.HEAD).at("/ping").execute(RouteExecutor.alwaysOk())
        .build()
        .start();
  }

  @AfterAll
  static void stop() {
    server.stop();
  }

  private static String send(String requestLine) throws IOException {
    try (java.net.Socket socket = new java.net.Socket(InetAddress.getLoopbackAddress(), port)) {
      // The Host header and blank line complete a request head that Socket.parse reads to its end.
      socket.getOutputStream().write((requestLine + "\r\nHost: localhost\r\n\r\n").getBytes(US_ASCII));
      // readAllBytes returns only at end of stream, so this relies on the server closing the
      // connection after one response.
      return new String(socket.getInputStream().readAllBytes(), UTF_8);
    }
  }

  @Test
  void routesAnswerWithTheirExecutor() throws IOException {
    assertEquals("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\n\r\npong", send("GET /ping HTTP/1.1"));
    // HEAD uses alwaysOk and gets only a status line and a blank line; an HTTP/1.0 request still
    // gets an HTTP/1.1 status line.
    assertEquals("HTTP/1.1 200 OK\r\n\r\n", send("HEAD /ping HTTP/1.0"));
    assertEquals(NOT_FOUND, send("GET /other HTTP/1.1"));
  }

  @Test
  void badRequestLinesAnswerNotFoundAndTheServerGoesOn() throws IOException {
    // An unknown method, a lower-case method and an unknown protocol are all expected as 404, not
    // 400; the send after the loop shows the server still answers.
    for (String line : List.of("POST /ping HTTP/1.1", "get /ping HTTP/1.1", "GET /ping HTTP/9")) {
      assertEquals(NOT_FOUND, send(line), line);
    }
    assertTrue(send("GET /ping HTTP/1.1").endsWith("pong"));
  }

  @Test
  void filesBelowTheMountedFolderAreServed() throws IOException {
    // Content-Length 5 is the byte count of "hello"; a served file gets a length header, unlike
    // the /ping route.
    assertEquals("HTTP/1.1 200 OK\r\nContent-Type: text/plain\r\nContent-Length: 5\r\n\r\nhello",
        send("GET /static/sub/a.txt HTTP/1.1"));
    // A directory under the root is not served.
    assertEquals(NOT_FOUND, send("GET /static/sub HTTP/1.1"));
    assertEquals(NOT_FOUND, send("GET /static/../x HTTP/1.1"));
    // A missing file is expected as a 500 with a plain-text body that ends in its name.
    String missing = send("GET /static/missing.txt HTTP/1.1");
    assertTrue(missing.startsWith("HTTP/1.1 500 Internal Server Error\r\nContent-Type: text/plain\r\n\r\n"), missing);
    assertTrue(missing.endsWith("missing.txt"), missing);
  }

}
