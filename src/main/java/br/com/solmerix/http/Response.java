/*
 * Holds one HTTP response and writes it to a connection: the status line, each header that was
 * set, a blank line, then the body. Building has two stages: StatusBuilder fixes the status, then
 * Builder optionally adds type, length and body before build. The body is kept as a SocketWritable
 * lambda, so a file is read only when respond runs.
 */
package br.com.solmerix.http;

import br.com.solmerix.io.File;

import java.io.IOException;

/**
 * A status line, the optional Content-Type and Content-Length headers, and an optional body.
 */
public final class Response {

  private static final String CRLF = "\r\n";

  private final String status;
  private final ContentType contentType;
  /**
   * Boxed so that null leaves the header out; nothing here computes it from the body, so a caller
   * that sets it must give the body's byte count.
   */
  private final Long contentLength;
  private final SocketWritable messageBody;

  private Response(Builder builder) {
    this.status = builder.status;
    this.contentType = builder.contentType;
    this.contentLength = builder.contentLength;
    this.messageBody = builder.messageBody;
  }

  public static StatusBuilder builder() {
    return new StatusBuilder();
  }

  void respond(Socket socket) throws IOException {
    SocketWriter writer = socket.openWriter();
    // The version is fixed: status "404 Not Found" gives "HTTP/1.1 404 Not Found\r\n" even for an
    // HTTP/1.0 request.
    writer.writeString("HTTP/1.1 " + status + CRLF);
    if (contentType != null) {
      writer.writeString("Content-Type: ");
      contentType.writeTo(writer);
      writer.writeString(CRLF);
    }
    if (contentLength != null) {
      writer.writeString("Content-Length: " + contentLength + CRLF);
    }
    // This empty line ends the header block and is written even when there is no body.
    writer.writeString(CRLF);
    if (messageBody != null) {
      messageBody.writeTo(writer);
    }
    // SocketWriter buffers, so without this flush the response could stay in memory and never
    // reach the client.
    writer.flush();
  }

  /**
   * First stage: every response starts with its status.
   */
  public static final class StatusBuilder {

    private StatusBuilder() {}

    public Builder sayOk() {
      return new Builder("200 OK");
    }

    public Builder sayNotFound() {
      return new Builder("404 Not Found");
    }

    public Builder sayError() {
      return new Builder("500 Internal Server Error");
    }

  }

  public static final class Builder {

    private final String status;
    private ContentType contentType;
    private Long contentLength;
    private SocketWritable messageBody;

    private Builder(String status) {
      this.status = status;
    }

    public Builder contentType(ContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder contentLength(long contentLength) {
      this.contentLength = contentLength;
      return this;
    }

    public Builder messageBody(File file) {
      this.messageBody = writer -> writer.writeFile(file);
      return this;
    }

    public Builder messageBody(String text) {
      // The text is encoded as UTF-8 when SocketWriter writes it.
      this.messageBody = writer -> writer.writeString(text);
      return this;
    }

    public Response build() {
      return new Response(this);
    }

  }

}
