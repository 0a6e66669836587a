package br.com.solmerix.http;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * One accepted connection: its request head is read by parse, and one response is written to it.
 */
class Socket implements Closeable {

  private final java.net.Socket socket;

  private String requestLine = "";

  Socket(java.net.Socket socket) {
    this.socket = socket;
  }

  /**
   * Reads the request line and the header lines up to the blank line; the headers are not kept.
   */
  Request parse() throws IOException {
    // ISO-8859-1 maps every byte to one char, so decoding never fails on non-ASCII bytes.
    BufferedReader reader = new BufferedReader(
        new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
    String line = reader.readLine();
    // A connection closed before any line arrives leaves requestLine empty, so the reader yields
    // only empty tokens.
    if (line != null) {
      requestLine = line;
    }
    // Header lines are skipped up to the blank line or the end of the stream. Their content is not
    // kept.
    while (line != null && !line.isEmpty()) {
      line = reader.readLine();
    }
    return Request.parse(this);
  }

  SocketReader openReader() {
    return new SocketReader(requestLine);
  }

  SocketWriter openWriter() throws IOException {
    return new SocketWriter(socket.getOutputStream());
  }

  @Override
  public void close() throws IOException {
    socket.close();
  }

}
