/*
 * Checks PathSpec resolution against a spec with a fixed "a", an int, a string and a catch-all
 * part, reading the captured values back in order.
 */
package br.com.solmerix.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

class PathSpecTest {

  private static final PathSpec SPEC = PathSpec.builder()
      .fixed("a")
      .intArgument()
      .stringArgument()
      .catchAllArgument()
      .build();

  @Test
  void capturedValuesAreHandedOnInOrder() {
    // The expected values drop the empty part from "//", with the catch-all taking the rest joined
    // by slashes: 12, "b", then "c/d.txt".
    ResolvedPath resolved = SPEC.resolve(Path.parse("/a/12/b//c/d.txt"));
    assertTrue(resolved.valid());
    assertEquals(12, resolved.getInt());
    assertEquals("b", resolved.getString());
    assertEquals("c/d.txt", resolved.getString());
    assertThrows(NoSuchElementException.class, resolved::getString);
  }

  @Test
  void partsThatDoNotFitLeaveThePathUnresolved() {
    // A wrong fixed part, a non-numeric int, nothing left for the catch-all and a bare root each
    // leave the path unresolved.
    for (String path : List.of("/x/12/b/c", "/a/twelve/b/c", "/a/12/b", "/")) {
      assertFalse(SPEC.resolve(Path.parse(path)).valid(), path);
    }
    // A spec with no parts does not resolve a non-empty path.
    assertFalse(PathSpec.builder().build().resolve(Path.parse("/a")).valid(), "empty spec");
  }

}
