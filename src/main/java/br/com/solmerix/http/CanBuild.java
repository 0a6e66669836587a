package br.com.solmerix.http;

/**
 * Final stage of a staged builder, which produces the built value.
 */
interface CanBuild<T> {

  T build();

}
