/*
 * Checks that ContentType.resolve picks a type from a file name's extension whatever its case, and
 * falls back to application/octet-stream when there is no extension, an empty one or an unknown
 * one.
 */
package br.com.solmerix.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.solmerix.io.Directory;
import br.com.solmerix.io.File;

import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class ContentTypeTest {

  private static final Directory DIRECTORY = Directory.of(Paths.get("folder"));

  private static ContentType resolve(String name) {
    // The folder need not exist, because nodeAt returns a File for any path that is not a
    // directory, so the cast holds.
    return ContentType.resolve((File) DIRECTORY.nodeAt(name));
  }

  @Test
  void resolvesByTheLowerCasedExtension() {
    assertEquals(ContentType.textPlain(), resolve("a.txt"));
    assertEquals(ContentType.textHtml(), resolve("INDEX.HTML"));
    for (String name : List.of("notes", "trailing.", "a.pdf")) {
      assertEquals(ContentType.applicationOctetStream(), resolve(name), name);
    }
  }

}
