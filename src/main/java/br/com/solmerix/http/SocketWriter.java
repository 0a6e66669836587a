/*
 * Buffers everything written to a connection's output stream: strings go out as UTF-8 bytes and
 * files are copied straight in. Bytes may not reach the socket until flush is called.
 */
package br.com.solmerix.http;

import br.com.solmerix.io.File;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

class SocketWriter {

  private final OutputStream out;

  SocketWriter(OutputStream out) {
    this.out = new BufferedOutputStream(out);
  }

  void writeString(String value) throws IOException {
    out.write(value.getBytes(StandardCharsets.UTF_8));
  }

  void writeFile(File file) throws IOException {
    file.copyTo(out);
  }

  void flush() throws IOException {
    out.flush();
  }

}
