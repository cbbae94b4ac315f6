package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.Inject;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

/**
 * XML Schema Validator for the dependentHealth evidence type
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class DependentHealthSchemaValidatorImpl
  implements ExternalEvidenceSchemaValidator {

  /**
   * Schema resource of the evidence type
   */
  private static final String kSchemaFile =
    EvidenceSharingWSConst.kDependentHealth + ".xsd";

  @Inject
  private ExternalEvidenceSchemaCache externalEvidenceSchemaCache;

  /**
   * Validates the document against the dependentHealth schema
   *
   * @param document XML document as a string
   * @throws IOException
   * @throws SAXException if the document does not match the schema
   */
  @Override
  @AccessLevel(AccessLevelType.INTERNAL)
  public void validateDocumentWithSchema(String document) throws SAXException,
      IOException {

    externalEvidenceSchemaCache.getSchema(kSchemaFile).newValidator()
      .validate(new StreamSource(new StringReader(document)));
  }
}
