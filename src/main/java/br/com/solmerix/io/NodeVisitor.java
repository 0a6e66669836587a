/*
 * Lets callers branch on directory versus file by double dispatch through Node.accept.
 */
package br.com.solmerix.io;

public interface NodeVisitor<T> {

  T visitDirectory(Directory directory);

  T visitFile(File file);

}
