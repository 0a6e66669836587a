package br.com.solmerix.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds unmodifiable maps. The builder is untyped so that a chained builder().put(..).build()
 * compiles: the key and value types are taken by build() from the map it is assigned to.
 */
public final class ImmutableMap {

  private ImmutableMap() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private final Map<Object, Object> entries = new HashMap<>();

    private Builder() {}

    public Builder put(Object key, Object value) {
      // A repeated key keeps the last value put.
      entries.put(key, value);
      return this;
    }

    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> build() {
      // Map.copyOf throws NullPointerException on a null key or value. The cast is unchecked, so a
      // wrong assigned type fails only where an entry is read.
      return (Map<K, V>) Map.copyOf(entries);
    }

  }

}
