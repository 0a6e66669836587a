/*
 * A deferred body that writes its bytes through the given writer when called.
 */
package br.com.solmerix.http;

import java.io.IOException;

interface SocketWritable {

  void writeTo(SocketWriter writer) throws IOException;

}
