/*
 * Collects elements in a mutable list through a chained builder and hands out an unmodifiable copy
 * that keeps insertion order.
 */
package br.com.solmerix.core.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds unmodifiable lists that keep the order of their elements.
 */
public final class ImmutableList {

  private ImmutableList() {}

  public static <E> Builder<E> builder() {
    return new Builder<>();
  }

  public static final class Builder<E> {

    private final List<E> elements = new ArrayList<>();

    private Builder() {}

    public Builder<E> add(E element) {
      elements.add(element);
      return this;
    }

    public List<E> build() {
      // List.copyOf throws NullPointerException if any element added was null, and later adds do
      // not change a list already built.
      return List.copyOf(elements);
    }

  }

}
