/*
 * Checks two CommonUtils behaviours. getErrorDocument answers null when given no catalogue entry.
 * convertNodeToString writes an error document with no XML declaration and with the message's
 * markup characters escaped as text.
 */
package norvora.evidencesharing.infrastructure.sl.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import norvora.util.message.CatEntry;

import org.junit.jupiter.api.Test;

/**
 * Building and writing response documents.
 */
class CommonUtilsTest {

  @Test
  void catEntryErrorDocumentIsNullWithoutAMessage() throws Exception {
    assertNull(CommonUtils.getErrorDocument("dependentHealth", (CatEntry) null, "reason", null));
  }

  @Test
  void nodeIsWrittenWithoutDeclarationAndWithMarkupEscaped() throws Exception {
    // The message string is plain text, so its tags must come out escaped rather than as child
    // elements.
    String xml = CommonUtils.convertNodeToString(
        CommonUtils.getErrorDocument("dependentHealth", "<b>x & y</b>", "reason"));
    assertFalse(xml.startsWith("<?xml"), xml);
    assertTrue(xml.contains("<message>&lt;b&gt;x &amp; y&lt;/b&gt;</message>"), xml);
  }
}
