package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import javax.xml.validation.Schema;

import org.xml.sax.SAXException;

/**
 * Interface for schema cache
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
@ImplementedBy(ExternalEvidenceSchemaCacheImpl.class)
public interface ExternalEvidenceSchemaCache {

  /**
   *
   * Get the schema parser
   *
   * @param file schema resource name
   * @return schema
   * @throws SAXException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public Schema getSchema(String file) throws SAXException;

}
