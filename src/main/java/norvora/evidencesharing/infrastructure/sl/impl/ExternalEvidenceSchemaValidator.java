package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * XML Schema Validator interface
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public interface ExternalEvidenceSchemaValidator {

  /**
   * Method to perform the schema validation against the document
   *
   * @param document XML document as a string
   * @throws IOException
   * @throws SAXException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void validateDocumentWithSchema(String document) throws SAXException,
      IOException;
}
