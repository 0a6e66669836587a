package br.com.solmerix.http;

/**
 * Route arguments, read one after another as an int or a string.
 */
public interface Arguments {

  int getInt();

  String getString();

}
