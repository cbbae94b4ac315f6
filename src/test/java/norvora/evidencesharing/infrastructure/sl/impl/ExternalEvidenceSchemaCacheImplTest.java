package norvora.evidencesharing.infrastructure.sl.impl;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Schema caching.
 */
class ExternalEvidenceSchemaCacheImplTest {

  @Test
  void sameNameAnswersTheSameSchema() throws Exception {
    ExternalEvidenceSchemaCache cache = new ExternalEvidenceSchemaCacheImpl();
    assertSame(cache.getSchema("dependentHealth.xsd"), cache.getSchema("dependentHealth.xsd"));
  }
}
