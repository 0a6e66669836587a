/*
 * Wraps a java.net.ServerSocket bound to one port and turns each accepted connection into this
 * package's Socket wrapper; close stops further accepts.
 */
package br.com.solmerix.http;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The listening socket that connections are accepted from.
 */
class Channel {

  private final ServerSocket serverSocket;

  private Channel(ServerSocket serverSocket) {
    this.serverSocket = serverSocket;
  }

  /**
   * Port 0 lets the system pick a free port, and a port already in use makes this throw
   * IOException.
   */
  static Channel get(int port) throws IOException {
    return new Channel(new ServerSocket(port));
  }

  Socket accept() throws IOException {
    return new Socket(serverSocket.accept());
  }

  void close() throws IOException {
    serverSocket.close();
  }

}
