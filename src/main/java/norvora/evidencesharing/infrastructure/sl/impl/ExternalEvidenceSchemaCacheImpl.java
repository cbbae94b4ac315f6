package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.core.sl.util.impl.LoggingRequired;
import norvora.util.exception.AppRuntimeException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * This class is used to cache loaded Schemas.
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class ExternalEvidenceSchemaCacheImpl
  implements ExternalEvidenceSchemaCache {

  /**
   * Shared by all instances and safe for concurrent callers.
   */
  private static final Map<String, Schema> alreadyReadSchemaFiles =
    new ConcurrentHashMap<>();

  /**
   * Default constructor
   *
   */
  public ExternalEvidenceSchemaCacheImpl() {
  }

  /**
   *
   * Get XML Schema Validator
   *
   * @param file schema resource name
   * @return schema
   * @throws SAXException
   */
  @LoggingRequired
  @Override
  @AccessLevel(AccessLevelType.INTERNAL)
  public Schema getSchema(String file) throws SAXException {

    // A factory is created even on a cache hit. The URI is the W3C XML Schema namespace.
    SchemaFactory factory
      = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");


    // Concurrent first calls may each parse the file; the first Schema stored is kept, so every
    // call returns the same Schema object.
    if (!alreadyReadSchemaFiles.containsKey(file)) {
      Source schemaContentsAsSource =
        new StreamSource(new StringReader(getResource(file)));

      Schema schema = factory.newSchema(schemaContentsAsSource);

      alreadyReadSchemaFiles.putIfAbsent(file, schema);
    }

    return alreadyReadSchemaFiles.get(file);
  }

  /**
   *
   * Get the classpath resource as a string.
   *
   * @param file resource name
   * @return resource contents
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  protected static String getResource(String file) {
    // The name is resolved from the class loader root, so it takes no leading slash.
    InputStream is
      = ExternalEvidenceSchemaCacheImpl.class
        .getClassLoader().getResourceAsStream(file);
    // No charset is given, so the platform default encoding is used to read the schema.
    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    StringBuffer sb = new StringBuffer();
    String line = null;
    try {
      line = reader.readLine();
      // An empty resource yields an empty string.
      if (line == null) {
        return "";
      }
      sb.append(line);
      while ((line = reader.readLine()) != null) {
        // The separator goes between lines only, never after the last. For example, "a", "b"
        // becomes "a" + separator + "b".
        sb.append(System.getProperty(EvidenceSharingWSConst.LINE_SEPARATOR));
        sb.append(line);
      }
      is.close();
      return sb.toString();
    } catch (IOException e) {
      throw new AppRuntimeException(e);
    }
  }

}
