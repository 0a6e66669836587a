package br.com.solmerix.http;

/**
 * Checked base for HTTP failures; it can only be constructed within this package, with a message.
 */
public abstract class HttpException extends Exception {

  private static final long serialVersionUID = 1L;

  HttpException(String message) {
    super(message);
  }

}
