/*
 * Compares two objects through named property getters. The builder collects names and getters in
 * parallel lists, and build freezes copies of them. test first checks the other object's type,
 * then applies each getter to both objects and stops at the first pair that differ. The Equality
 * it returns names that property or the type mismatch.
 */
package br.com.solmerix.testable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Compares two objects of one type property by property, in the order the properties were added.
 */
public final class Tester<T> {

  private final Class<T> type;

  private final List<String> names;

  private final List<Function<? super T, ?>> properties;

  private Tester(Builder<T> builder) {
    this.type = builder.type;
    // Copied so that later adds to the builder leave a built tester unchanged; the lists stay the
    // same length because add appends to both.
    this.names = List.copyOf(builder.names);
    this.properties = List.copyOf(builder.properties);
  }

  public static <T> Builder<T> of(Class<T> type) {
    return new Builder<>(type);
  }

  public Equality test(T self, Object that) {
    // Class.isInstance is false for null, so comparing to null gives "not an instance of" plus the
    // type name.
    Equality equality = Equality.instanceOf(that, type);
    if (!equality.isEqual()) {
      return equality;
    }
    T other = type.cast(that);
    for (int i = 0; i < properties.size(); i++) {
      Function<? super T, ?> property = properties.get(i);
      // Objects.equals treats two nulls as equal; with getters x then y, comparing (1,2) to (1,3)
      // returns notEqual("y").
      if (!Objects.equals(property.apply(self), property.apply(other))) {
        return Equality.notEqual(names.get(i));
      }
    }
    return Equality.equal();
  }

  public static final class Builder<T> {

    private final Class<T> type;

    private final List<String> names = new ArrayList<>();

    private final List<Function<? super T, ?>> properties = new ArrayList<>();

    private Builder(Class<T> type) {
      this.type = type;
    }

    public Builder<T> add(String name, Function<? super T, ?> property) {
      names.add(name);
      properties.add(property);
      return this;
    }

    public Tester<T> build() {
      return new Tester<>(this);
    }

  }

}
