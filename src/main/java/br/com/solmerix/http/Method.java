package br.com.solmerix.http;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Supported HTTP methods with a lookup by exact name, used when reading the request line. An
 * unknown token, or one in different case such as "get", raises a 400 exception.
 */
public enum Method {

  GET, HEAD;

  private static final Map<String, Method> MAP;

  static {
    // Built once from values(), keyed by each constant's name.
    MAP = Stream.of(values()).collect(Collectors.toMap(Enum::name, Function.identity()));
  }

  static Method read(SocketReader reader) throws Code400BadRequestException {
    String name = reader.readString();
    if (!MAP.containsKey(name)) {
      throw Code400BadRequestException.invalidMethod(name);
    }
    return MAP.get(name);
  }

  String toString(String resourceName) {
    return name() + ' ' + resourceName;
  }

}
